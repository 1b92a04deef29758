/*
 * Holds six integer drawable resource ids for the media feature's action icons and state images,
 * numbered consecutively from 2131232006 to 2131232011 in declaration order.
 */
package mozilla.components.feature.media;

public final class R$drawable {
    public static int mozac_feature_media_action_next = 2131232006;
    public static int mozac_feature_media_action_pause = 2131232007;
    public static int mozac_feature_media_action_play = 2131232008;
    public static int mozac_feature_media_action_previous = 2131232009;
    public static int mozac_feature_media_paused = 2131232010;
    public static int mozac_feature_media_playing = 2131232011;
}
