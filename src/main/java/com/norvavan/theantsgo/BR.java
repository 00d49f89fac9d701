/*
 * Numeric binding variable IDs: 0 is _all and 1 is listener.
 */
package com.norvavan.theantsgo;

public class BR {
    public static final int _all = 0;

    public static final int listener = 1;
}
