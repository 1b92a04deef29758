/*
 * Appends a long then a string to the caller's builder, returning its entire accumulated text.
 */
package android.support.v4.media.session;

public final class MediaSessionCompat$QueueItem$$ExternalSyntheticOutline0 {
    public static String appendLongAndString(long value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }
}
