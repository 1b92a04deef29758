/*
 * Defines the Glean event metrics for the PDF viewer's toolbar buttons and its sign dialog, each
 * created lazily on first read and sent in the "events" ping with ping lifetime. Toolbar events
 * carry no extras. Each sign-dialog event pairs its metric with a data class whose toExtraRecord
 * copies only non-null properties into a string map. The key strings written by each toExtraRecord
 * must match the allowed-key list passed to its metric, so a new extra field needs both places
 * updated together.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.EventExtras
import mozilla.telemetry.glean.`private`.EventMetricType
import mozilla.telemetry.glean.`private`.NoExtras

object PdfViewer {
    /**
    * Records an event when the download button is tapped.
    */
    @get:JvmName("downloadTapped")
    val  `downloadTapped` : EventMetricType<NoExtras> by lazy {
        // NoExtras together with an empty key list means this event accepts no extra keys. The
        // category and name together identify the event, here pdf_viewer.download_tapped.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "download_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
    * Records an event when the print button is tapped.
    */
    @get:JvmName("printTapped")
    val  `printTapped` : EventMetricType<NoExtras> by lazy {
        // This metric has the same settings as downloadTapped and differs only in its name,
        // "print_tapped".
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "print_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
    * Records an event when the share button is tapped.
    */
    @get:JvmName("shareTapped")
    val  `shareTapped` : EventMetricType<NoExtras> by lazy {
        // This metric has the same settings as downloadTapped and differs only in its name,
        // "share_tapped".
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "share_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }

    /**
    * Records an event when adding a signature from the sign dialog completes.
    */
    @get:JvmName("signDialogAddCompleted")
    val  `signDialogAddCompleted` : EventMetricType<SignDialogAddCompletedExtra> by lazy {
        // The single allowed key "signature_type" has to equal the key that
        // SignDialogAddCompletedExtra.toExtraRecord writes.
        EventMetricType<SignDialogAddCompletedExtra>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_dialog_add_completed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("signature_type")
        )
    }
    /**
    * Generated extras object.
    */
    data class SignDialogAddCompletedExtra(
    
     val `signatureType`: String? = null
    ) : EventExtras {
        /**
         * The map gets an entry only when signatureType is non-null. A default-constructed
         * instance therefore yields an empty map, and setting signatureType yields one entry under
         * "signature_type".
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            
            // signatureType
            this@SignDialogAddCompletedExtra.`signatureType`?.let { this["signature_type"] = it }
            
        }
    }

    /**
    * Records an event when adding a signature from the sign dialog fails.
    */
    @get:JvmName("signDialogAddFailure")
    val  `signDialogAddFailure` : EventMetricType<SignDialogAddFailureExtra> by lazy {
        // Two extra keys are allowed here. Their order in this list does not need to match the
        // order in which toExtraRecord inserts them.
        EventMetricType<SignDialogAddFailureExtra>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_dialog_add_failure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("reason", "signature_type")
        )
    }
    /**
    * Generated extras object.
    */
    data class SignDialogAddFailureExtra(
    
     val `reason`: String? = null,
    
     val `signatureType`: String? = null
    ) : EventExtras {
        /**
         * Each property is checked on its own. For example, a reason set with signatureType left
         * null produces a map holding only "reason", and both null produce an empty map.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            
            // reason
            this@SignDialogAddFailureExtra.`reason`?.let { this["reason"] = it }
            
            // signatureType
            this@SignDialogAddFailureExtra.`signatureType`?.let { this["signature_type"] = it }
            
        }
    }

    /**
    * Records an event when the add button of the sign dialog is tapped.
    */
    @get:JvmName("signDialogAddTapped")
    val  `signDialogAddTapped` : EventMetricType<SignDialogAddTappedExtra> by lazy {
        // The allowed key "signature_type" must stay in step with
        // SignDialogAddTappedExtra.toExtraRecord.
        EventMetricType<SignDialogAddTappedExtra>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_dialog_add_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("signature_type")
        )
    }
    /**
    * Generated extras object.
    */
    data class SignDialogAddTappedExtra(
    
     val `signatureType`: String? = null
    ) : EventExtras {
        /**
         * A null signatureType adds nothing, so the event is recorded without extras.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            
            // signatureType
            this@SignDialogAddTappedExtra.`signatureType`?.let { this["signature_type"] = it }
            
        }
    }

    /**
    * Records an event when the clear button of the sign dialog is tapped.
    */
    @get:JvmName("signDialogClearTapped")
    val  `signDialogClearTapped` : EventMetricType<SignDialogClearTappedExtra> by lazy {
        // This metric has the same shape as signDialogAddTapped, named "sign_dialog_clear_tapped".
        EventMetricType<SignDialogClearTappedExtra>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_dialog_clear_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("signature_type")
        )
    }
    /**
    * Generated extras object.
    */
    data class SignDialogClearTappedExtra(
    
     val `signatureType`: String? = null
    ) : EventExtras {
        /**
         * The map is empty unless signatureType is set, in which case it holds one
         * "signature_type" entry.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            
            // signatureType
            this@SignDialogClearTappedExtra.`signatureType`?.let { this["signature_type"] = it }
            
        }
    }

    /**
    * Records an event when the close button of the sign dialog is tapped.
    */
    @get:JvmName("signDialogCloseTapped")
    val  `signDialogCloseTapped` : EventMetricType<SignDialogCloseTappedExtra> by lazy {
        // This metric has the same shape as signDialogAddTapped, named "sign_dialog_close_tapped".
        EventMetricType<SignDialogCloseTappedExtra>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_dialog_close_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf("signature_type")
        )
    }
    /**
    * Generated extras object.
    */
    data class SignDialogCloseTappedExtra(
    
     val `signatureType`: String? = null
    ) : EventExtras {
        /**
         * As in the other sign-dialog extras, only a non-null signatureType reaches the map.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            
            // signatureType
            this@SignDialogCloseTappedExtra.`signatureType`?.let { this["signature_type"] = it }
            
        }
    }

    /**
    * Records an event when the sign button is tapped.
    */
    @get:JvmName("signTapped")
    val  `signTapped` : EventMetricType<NoExtras> by lazy {
        // Unlike the sign-dialog events, the sign button event uses NoExtras and an empty key
        // list, so it carries no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pdf_viewer",
                name = "sign_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            emptyList()
        )
    }
}
