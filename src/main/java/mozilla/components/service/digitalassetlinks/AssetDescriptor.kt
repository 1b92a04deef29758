package mozilla.components.service.digitalassetlinks

/**
 * The asset appearing in the [Statement].
 */
internal sealed class AssetDescriptor {
    /**
     * An Android app.
     *
     * @property packageName android package name
     * @property sha256CertFingerprint an SHA-256 fingerprint of a valid signing certificate
     */
    data class Android(
        val packageName: String,
        val sha256CertFingerprint: String,
    ) : AssetDescriptor()

    /**
     * A website.
     *
     * @property site scheme and origin of a web site, i.e. protocol://subdomain.domain:port
     */
    data class Web(val site: String) : AssetDescriptor()
}
