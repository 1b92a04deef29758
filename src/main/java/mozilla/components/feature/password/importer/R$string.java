/*
 * Holds the three integer string ids, 2132018878 to 2132018880, for the password importer dialog's
 * title, description and cancel text.
 */
package mozilla.components.feature.password.importer;

public final class R$string {
    public static int mozac_feature_passwords_importer_dialog_cancel = 2132018878;
    public static int mozac_feature_passwords_importer_dialog_description = 2132018879;
    public static int mozac_feature_passwords_importer_dialog_title = 2132018880;
}
