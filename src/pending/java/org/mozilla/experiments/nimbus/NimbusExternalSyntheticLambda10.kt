package org.mozilla.experiments.nimbus

import mozilla.components.feature.downloads.DownloadStorage

public class `Nimbus$$ExternalSyntheticLambda10`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Only id 0 expects a Nimbus; every other id casts `f$0` to DownloadStorage and throws
            // if it is not one.
            0 -> return Nimbus.`store_delegate$lambda$0`(this.`f$0` as Nimbus)
            else -> return (this.`f$0` as DownloadStorage).database.value.downloadDao()
        }
    }
}
