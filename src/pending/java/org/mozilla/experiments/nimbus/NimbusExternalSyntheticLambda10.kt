package org.mozilla.experiments.nimbus

import mozilla.components.feature.downloads.DownloadStorage

public class `Nimbus$$ExternalSyntheticLambda10`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            // Only id 0 expects a Nimbus; every other id casts `target` to DownloadStorage and throws
            // if it is not one.
            0 -> return Nimbus.`store_delegate$lambda$0`(this.target as Nimbus)
            else -> return (this.target as DownloadStorage).database.value.downloadDao()
        }
    }
}
