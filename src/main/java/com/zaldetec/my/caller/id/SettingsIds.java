/*
 * Holds one named int constant, whose value is copied into classes that read it.
 */
package com.zaldetec.my.caller.id;

public final class SettingsIds {
    public static final int settings = 2131034112;
}
