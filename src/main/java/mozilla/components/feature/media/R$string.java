/*
 * Holds integer string resource ids for the media feature's notification actions, notification
 * channel and private-mode text, and for its camera and microphone sharing messages.
 */
package mozilla.components.feature.media;

/**
 * Values go up by one per field, from 2132018862 to 2132018876, and the fields are static but not
 * final.
 */
public final class R$string {
    public static int mozac_feature_media_notification_action_next = 2132018862;
    public static int mozac_feature_media_notification_action_pause = 2132018863;
    public static int mozac_feature_media_notification_action_play = 2132018864;
    public static int mozac_feature_media_notification_action_previous = 2132018865;
    public static int mozac_feature_media_notification_channel = 2132018866;
    public static int mozac_feature_media_notification_private_mode = 2132018867;
    /**
     * The sharing fields come in camera, microphone and combined forms, each with a title, a text
     * and a reminder variant, sorted by name rather than grouped by kind.
     */
    public static int mozac_feature_media_sharing_camera = 2132018868;
    public static int mozac_feature_media_sharing_camera_and_microphone = 2132018869;
    public static int mozac_feature_media_sharing_camera_and_microphone_reminder_text_2 = 2132018870;
    public static int mozac_feature_media_sharing_camera_and_microphone_text = 2132018871;
    public static int mozac_feature_media_sharing_camera_reminder_text = 2132018872;
    public static int mozac_feature_media_sharing_camera_text = 2132018873;
    public static int mozac_feature_media_sharing_microphone = 2132018874;
    public static int mozac_feature_media_sharing_microphone_reminder_text_2 = 2132018875;
    public static int mozac_feature_media_sharing_microphone_text = 2132018876;
}
