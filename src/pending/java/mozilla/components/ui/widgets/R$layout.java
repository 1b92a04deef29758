/*
 * Holds the single integer identifier for the site item widget's layout resource.
 */
package mozilla.components.ui.widgets;

public final class R$layout {
    public static int mozac_widget_site_item = 2131558670;
}
