/*
 * Integer view identifiers for the site item widget's caption, favicon, favicon wrapper, label and
 * secondary button.
 */
package mozilla.components.ui.widgets;

public final class R$id {
    public static int caption = 2131362221;
    public static int favicon = 2131362451;
    public static int favicon_wrapper = 2131362453;
    public static int label = 2131362576;
    public static int secondary_button = 2131362985;
}
