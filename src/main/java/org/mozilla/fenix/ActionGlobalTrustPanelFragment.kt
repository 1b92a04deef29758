/*
 * Packs the state of one session that the trust panel needs into a navigation value. Strings and
 * booleans are written straight into the bundle, while the three object-typed fields go through a
 * per-type check that chooses Parcelable or Serializable storage. equals compares all nine fields
 * in declaration order, and hashCode folds them in the same order with factor 31, so equal
 * instances always hash alike.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.security.cert.X509Certificate
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions

/**
 * sitePermissions and certificate may be null; every other constructor argument is required.
 */
internal class ActionGlobalTrustPanelFragment(
    private val sessionId: String,
    private val title: String,
    private val url: String,
    private val isSecured: Boolean,
    private val sitePermissions: SitePermissions?,
    private val certificate: X509Certificate?,
    private val permissionHighlights: PermissionHighlightsState,
    private val isTrackingProtectionEnabled: Boolean,
    private val isLocalPdf: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_global_trustPanelFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("sessionId", this.sessionId)
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putBoolean("isSecured", this.isSecured)
            // The nullable cast lets a null sitePermissions pass through, so the key is written
            // with a null value rather than skipped.
            if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                result.putParcelable("sitePermissions", this.sitePermissions as Parcelable?)
            } else {
                // The unsupported-type check runs before the put, so a type that is neither
                // Parcelable nor Serializable throws. The partly filled local bundle is then
                // discarded, and nothing is returned.
                if (!Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                    throw UnsupportedOperationException(
                        "${SitePermissions::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                result.putSerializable("sitePermissions", this.sitePermissions as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(X509Certificate::class.java)) {
                result.putParcelable("certificate", this.certificate as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(X509Certificate::class.java)) {
                    throw UnsupportedOperationException(
                        "${X509Certificate::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                // No cast is needed here because X509Certificate extends
                // java.security.cert.Certificate, which is Serializable. This branch is therefore
                // the one taken, and a null certificate is stored as a null value.
                result.putSerializable("certificate", this.certificate)
            }

            if (Parcelable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)) {
                // permissionHighlights is non-null, so a non-nullable cast is used here, unlike
                // the two fields above.
                result.putParcelable("permissionHighlights", this.permissionHighlights as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)) {
                    throw UnsupportedOperationException(
                        "${PermissionHighlightsState::class.java.name} must implement Parcelable o" +
                                "r Serializable or must be an Enum."
                    )
                }
                result.putSerializable(
                    "permissionHighlights",
                    this.permissionHighlights as Serializable
                )
            }

            result.putBoolean("isTrackingProtectionEnabled", this.isTrackingProtectionEnabled)
            result.putBoolean("isLocalPdf", this.isLocalPdf)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalTrustPanelFragment = other as ActionGlobalTrustPanelFragment
        if (this.sessionId != that.sessionId) return false
        if (this.title != that.title) return false
        if (this.url != that.url) return false
        if (this.isSecured != that.isSecured) return false
        if (this.sitePermissions != that.sitePermissions) return false
        if (this.certificate != that.certificate) return false
        if (this.permissionHighlights != that.permissionHighlights) return false
        if (this.isTrackingProtectionEnabled != that.isTrackingProtectionEnabled) return false
        return if (this.isLocalPdf != that.isLocalPdf) false else true
    }

    override fun hashCode(): Int {
        // For two fields with hashes a and b, the result after the second step is 31*a + b. A
        // nullable field adds 0 when null, and each Boolean adds 1231 for true or 1237 for false.
        var result = this.sessionId.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.url.hashCode()
        result = 31 * result + this.isSecured.hashCode()
        result = 31 * result + (this.sitePermissions?.hashCode() ?: 0)
        result = 31 * result + (this.certificate?.hashCode() ?: 0)
        result = 31 * result + this.permissionHighlights.hashCode()
        result = 31 * result + this.isTrackingProtectionEnabled.hashCode()
        result = 31 * result + this.isLocalPdf.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalTrustPanelFragment(sessionId=${this.sessionId}, title=${this.title}, " +
                "url=${this.url}, isSecured=${this.isSecured}, " +
                "sitePermissions=${this.sitePermissions}, certificate=${this.certificate}, " +
                "permissionHighlights=${this.permissionHighlights}, " +
                "isTrackingProtectionEnabled=${this.isTrackingProtectionEnabled}, " +
                "isLocalPdf=${this.isLocalPdf})"
    }
}
