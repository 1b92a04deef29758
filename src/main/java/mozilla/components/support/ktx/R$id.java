/*
 * Exposes the integer view-tag ID for this module's display cutout mode.
 */
package mozilla.components.support.ktx;

public final class R$id {
    public static int mozac_support_ktx_tag_display_cutout_mode = 2131363328;
}
