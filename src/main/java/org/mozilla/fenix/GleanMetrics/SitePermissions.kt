/*
 * Declares three event metrics for site permission prompts in the site_permissions category. Each
 * metric is paired with a data class that turns an optional permissions string into the extras map
 * recorded with the event. Each metric is built lazily on first access, and a caller records one
 * by passing the matching extra class. All three go to the events ping with ping lifetime and
 * accept only the permissions extra key, which is the only key the extra classes ever write.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType

/**
 * Webpage permissions
 */
object SitePermissions {

    /**
     * Keep track of permissions the user allowed.
     */
    @get:JvmName("permissionsAllowed")
    val permissionsAllowed by lazy {
        // This runs inside lazy, so the first read of the property builds the metric and later
        // reads return that same instance. The JvmName annotation keeps the Java getter named
        // permissionsAllowed rather than getPermissionsAllowed.
        EventMetricType<PermissionsAllowedExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "permissions_allowed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("permissions")
        )
    }

    data class PermissionsAllowedExtra(
        /**
         * The permissions that were allowed.
         */
        val permissions: String? = null
    ) : EventExtras {
        /**
         * Adds the permissions key only when the value is non-null. PermissionsAllowedExtra()
         * yields an empty map, while PermissionsAllowedExtra("camera") yields permissions to
         * camera. The key written here must match allowedExtraKeys above.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (permissions != null) {
                map["permissions"] = permissions
            }
            return map
        }
    }

    /**
     * Keep track of permissions the user denied.
     */
    @get:JvmName("permissionsDenied")
    val permissionsDenied by lazy {
        EventMetricType<PermissionsDeniedExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "permissions_denied",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("permissions")
        )
    }

    data class PermissionsDeniedExtra(
        /**
         * The permissions that were denied.
         */
        val permissions: String? = null
    ) : EventExtras {
        /**
         * This has the same shape as the allowed variant, and the key it writes has to stay in
         * step with the allowedExtraKeys of permissionsDenied.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (permissions != null) {
                map["permissions"] = permissions
            }
            return map
        }
    }

    /**
     * Keep track of permission prompts shown to the user.
     */
    @get:JvmName("promptShown")
    val promptShown by lazy {
        EventMetricType<PromptShownExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            allowedExtraKeys = listOf("permissions")
        )
    }

    data class PromptShownExtra(
        /**
         * The permissions the prompt was shown for.
         */
        val permissions: String? = null
    ) : EventExtras {
        /**
         * A null permissions value leaves the event with no extras at all rather than an entry
         * holding a placeholder.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (permissions != null) {
                map["permissions"] = permissions
            }
            return map
        }
    }
}
