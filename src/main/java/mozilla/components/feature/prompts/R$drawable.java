/*
 * Holds drawable ids for the color picker checkmark and row background and for a password reveal
 * icon.
 */
package mozilla.components.feature.prompts;

public final class R$drawable {
    public static int color_picker_checkmark = 2131231610;
    public static int color_picker_row_bg = 2131231611;
    public static int mozac_ic_password_reveal_two_state = 2131232196;
}
