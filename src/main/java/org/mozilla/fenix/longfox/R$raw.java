/*
 * Holds raw resource identifiers for the longfox module as non-final static ints, read at run
 * time.
 */
package org.mozilla.fenix.longfox;

public final class R$raw {
    public static int beep = 2131951616;
    public static int boop = 2131951617;
    public static int eatfood = 2131951619;
    public static int happyvibes = 2131951621;
    public static int sadwobble = 2131951625;
}
