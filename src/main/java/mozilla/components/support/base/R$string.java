/*
 * Groups the integer resource IDs of this module's strings: one locale preference key and two
 * permission-dialog button labels.
 */
package mozilla.components.support.base;

public final class R$string {
    public static int mozac_support_base_locale_preference_key_locale = 2132019120;
    public static int mozac_support_base_permissions_needed_negative_button = 2132019121;
    public static int mozac_support_base_permissions_needed_positive_button = 2132019122;
}
