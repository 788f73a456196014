/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaldetec.my.caller.id;

public class EmptyHolder {
}
