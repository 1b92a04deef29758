package mozilla.components.feature.media.middleware

/**
 * Tells the user, by a notification, while a page records from the camera or the microphone.
 */
class RecordingDevicesMiddleware {
    /**
     * Whether that notification is showing.
     */
    var isShowingNotification = false
}
