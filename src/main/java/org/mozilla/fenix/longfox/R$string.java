/*
 * Holds string resource identifiers for the longfox module; each field is a non-final static int
 * that callers pass to Android string lookup to get localized text.
 */
package org.mozilla.fenix.longfox;

public final class R$string {
    public static int back = 2132017337;
    public static int hiscore = 2132018035;
    public static int likes_cookies = 2132018161;
    public static int longfox = 2132018186;
    public static int my_longest_fox_is = 2132019146;
    public static int score = 2132020378;
    public static int share_hiscore = 2132020481;
    public static int sound_off = 2132020513;
    public static int sound_on = 2132020514;
    public static int tap_to_play = 2132020659;
}
