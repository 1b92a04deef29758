/*
 * Integer resource identifiers for the tab counter's default text color, its default tint and a
 * separate private tint.
 */
package mozilla.components.ui.tabcounter;

public final class R$color {
    public static int mozac_ui_tabcounter_default_text = 2131100766;
    public static int mozac_ui_tabcounter_default_tint = 2131100767;
    public static int mozac_ui_tabcounter_private_tint = 2131100768;
}
