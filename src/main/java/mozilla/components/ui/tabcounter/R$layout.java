/*
 * Holds the single integer identifier for the tab counter's layout resource.
 */
package mozilla.components.ui.tabcounter;

public final class R$layout {
    public static int mozac_ui_tabcounter_layout = 2131558669;
}
