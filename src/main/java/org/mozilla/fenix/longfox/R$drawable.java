/*
 * Holds drawable resource identifiers for the longfox module as non-final static ints, read at run
 * time.
 */
package org.mozilla.fenix.longfox;

public final class R$drawable {
    public static int cookie = 2131231691;
    public static int kit_head = 2131231861;
    public static int kit_tail = 2131231866;
    public static int outline_arrow_back_24 = 2131232420;
    public static int share_24 = 2131232446;
}
