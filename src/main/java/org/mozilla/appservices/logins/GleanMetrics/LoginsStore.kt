/*
 * Defines five plain counters under the category logins_store. All of them are sent only in the
 * store-migration-failure ping, with a ping lifetime, so each count resets after that ping is
 * sent. None of them is labeled or takes a template: each is a single CounterMetricType built
 * lazily on first access from its own CommonMetricData. The key_regenerated counters split key
 * regeneration by cause. The undecryptable_deleted counters count records dropped from local
 * storage and from the mirror.
 */
package org.mozilla.appservices.logins.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.`private`.CounterMetricType

object LoginsStore {

    /**
     * This metric counts key regenerations caused by corruption.
     * 
     * Send in pings: store-migration-failure
     */
    val keyRegeneratedCorrupt by lazy { 
        // Created on the first read of this property and reused afterwards. The trailing comma
        // after CommonMetricData is allowed by Kotlin and passes no further argument.
        CounterMetricType(
            CommonMetricData(
                "logins_store", 
                "key_regenerated_corrupt",
                listOf("store-migration-failure"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * This metric records if we had to do _anything_ to resolve a missing key. If this occurs, it
     * means data loss happened (because the key is used to encrypt logins).
     * 
     * Send in pings: store-migration-failure
     */
    val keyRegeneratedLost by lazy { 
        CounterMetricType(
            CommonMetricData(
                "logins_store", 
                "key_regenerated_lost",
                listOf("store-migration-failure"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * This metric counts key regenerations caused by other errors.
     * 
     * Send in pings: store-migration-failure
     */
    val keyRegeneratedOther by lazy { 
        CounterMetricType(
            CommonMetricData(
                "logins_store", 
                "key_regenerated_other",
                listOf("store-migration-failure"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * Incremented for every locally stored record which we failed to decrypt and deleted.
     * 
     * Send in pings: store-migration-failure
     */
    val localUndecryptableDeleted by lazy { 
        // Pairs with mirrorUndecryptableDeleted below. Both count per record, one for local
        // records and one for mirror records, so their sum gives all undecryptable deletions
        // reported in one ping.
        CounterMetricType(
            CommonMetricData(
                "logins_store", 
                "local_undecryptable_deleted",
                listOf("store-migration-failure"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

    /**
     * This metric records how many mirror records we've deleted because they could not be
     * decrypted, and is incremented once per deleted record.
     * 
     * Send in pings: store-migration-failure
     */
    val mirrorUndecryptableDeleted by lazy { 
        CounterMetricType(
            CommonMetricData(
                "logins_store", 
                "mirror_undecryptable_deleted",
                listOf("store-migration-failure"), 
                Lifetime.PING, 
                disabled = false
            ), 
        ) 
    }

}
