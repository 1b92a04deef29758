/*
 * Maps string names for the listen-to-page player to integer resource ids, so code can look up its
 * labels, speed options and error texts through Android's Resources by number. The class holds
 * only static fields and no methods; callers read a field and pass its value on.
 */
package mozilla.components.feature.listentopage;

/**
 * Fields are static but not final, so each read fetches the current value at run time and the
 * values cannot serve as case labels in a switch.
 */
public final class R$string {
    /**
     * The ids go up by one per field in declaration order, from 2132018833 here to 2132018860 for
     * voice_options.
     */
    public static int mozac_feature_listentopage_back_10_sec = 2132018833;
    public static int mozac_feature_listentopage_change_speed = 2132018834;
    public static int mozac_feature_listentopage_close = 2132018835;
    public static int mozac_feature_listentopage_dropdown_expanded = 2132018836;
    public static int mozac_feature_listentopage_dropdown_voice_collapsed = 2132018837;
    public static int mozac_feature_listentopage_error_audio_not_available = 2132018838;
    public static int mozac_feature_listentopage_error_could_not_finish_playing_audio = 2132018839;
    public static int mozac_feature_listentopage_error_voice_options_not_available = 2132018840;
    public static int mozac_feature_listentopage_expand_player = 2132018841;
    public static int mozac_feature_listentopage_forward_30_sec = 2132018842;
    /**
     * The eight speed fields, 0_25 through 2, take the consecutive ids 2132018843 to 2132018850.
     */
    public static int mozac_feature_listentopage_notification_playback_speed_0_25 = 2132018843;
    public static int mozac_feature_listentopage_notification_playback_speed_0_5 = 2132018844;
    public static int mozac_feature_listentopage_notification_playback_speed_0_75 = 2132018845;
    public static int mozac_feature_listentopage_notification_playback_speed_1 = 2132018846;
    public static int mozac_feature_listentopage_notification_playback_speed_1_25 = 2132018847;
    public static int mozac_feature_listentopage_notification_playback_speed_1_5 = 2132018848;
    public static int mozac_feature_listentopage_notification_playback_speed_1_75 = 2132018849;
    public static int mozac_feature_listentopage_notification_playback_speed_2 = 2132018850;
    public static int mozac_feature_listentopage_pause = 2132018851;
    public static int mozac_feature_listentopage_play = 2132018852;
    public static int mozac_feature_listentopage_playback_speed = 2132018853;
    public static int mozac_feature_listentopage_playback_speed_collapsed = 2132018854;
    public static int mozac_feature_listentopage_playback_speed_option = 2132018855;
    public static int mozac_feature_listentopage_playback_speed_option_default = 2132018856;
    public static int mozac_feature_listentopage_private_tab_site = 2132018857;
    public static int mozac_feature_listentopage_private_tab_title = 2132018858;
    public static int mozac_feature_listentopage_seek_state = 2132018859;
    public static int mozac_feature_listentopage_voice_options = 2132018860;
}
