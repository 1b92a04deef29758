/*
 * Integer view identifiers for the tab counter layout's root, box, mask and text elements.
 */
package mozilla.components.ui.tabcounter;

public final class R$id {
    public static int counter_box = 2131362288;
    public static int counter_mask = 2131362289;
    public static int counter_root = 2131362290;
    public static int counter_text = 2131362291;
}
