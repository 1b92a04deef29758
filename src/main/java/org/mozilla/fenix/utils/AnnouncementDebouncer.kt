/*
 * Tracks the last announcement time and reads the system clock through a lambda.
 */
package org.mozilla.fenix.utils

class AnnouncementDebouncer {
    var lastAnnouncementTime: Long = 0

    val currentTimeMillis = { System.currentTimeMillis() }
}
