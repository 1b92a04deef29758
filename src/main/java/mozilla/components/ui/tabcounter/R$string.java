/*
 * Integer identifiers for the tab counter's strings: its content description, private label and
 * tab-tray labels, plus menu entries for new, private, duplicated and closed tabs.
 */
package mozilla.components.ui.tabcounter;

public final class R$string {
    public static int mozac_browser_menu_new_private_tab = 2132018461;
    public static int mozac_browser_menu_new_tab = 2132018462;
    public static int mozac_close_tab = 2132018478;
    public static int mozac_open_tab_counter_tab_tray = 2132019008;
    public static int mozac_tab_counter_content_description = 2132019070;
    public static int mozac_tab_counter_open_tab_tray = 2132019071;
    public static int mozac_tab_counter_private = 2132019072;
    public static int mozac_ui_tabcounter_duplicate_tab = 2132019073;
}
