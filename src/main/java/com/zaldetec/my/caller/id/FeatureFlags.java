/*
 * Holds a single compile-time constant flag, set to true.
 */
package com.zaldetec.my.caller.id;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
