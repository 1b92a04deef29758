/*
 * Groups the integer resource IDs of this module's strings: menu labels for calling, emailing and
 * sharing, plus a share dialog title.
 */
package mozilla.components.support.ktx;

public final class R$string {
    public static int mozac_support_ktx_menu_call_with = 2132019123;
    public static int mozac_support_ktx_menu_email_with = 2132019124;
    public static int mozac_support_ktx_menu_share_with = 2132019125;
    public static int mozac_support_ktx_share_dialog_title = 2132019126;
}
