/*
 * Styleable table for TabCounterView, where index 0 selects the array's only attribute, the tint
 * color.
 */
package mozilla.components.ui.tabcounter;

public final class R$styleable {
    public static int TabCounterView_tabCounterTintColor = 0;
    public static int[] TabCounterView = {2130970015};
}
