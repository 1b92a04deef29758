/*
 * Holds one integer string id, naming the private-mode notification channel.
 */
package mozilla.components.feature.privatemode;

public final class R$string {
    public static int mozac_feature_privatemode_notification_channel_name = 2132018881;
}
