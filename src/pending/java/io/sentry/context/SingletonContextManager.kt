/*
 * Wraps one untyped backing object, chosen by the constructor used, and serves several unrelated
 * interfaces by casting that object to whatever type each method needs. Each method works only
 * when the object is of its type, so callers must pair a constructor with its matching methods:
 * the EventStore one with execute, kind 4 with the JSON methods, the FirebaseMessaging one with
 * onSuccess, and any kind other than 1 or 4 with getContext.
 */
package io.sentry.context

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import java.util.ArrayDeque
import mozilla.components.concept.engine.manifest.WebAppManifest
import mozilla.components.concept.engine.manifest.WebAppManifestParser

class SingletonContextManager : ContextManager, SynchronizationGuard.CriticalSection<Any?>,
    OnSuccessListener<TopicsSubscriber?> {
    @JvmField
    val context: Any

    // The kind selects the backing object: 1 = deque, 4 = manifest parser, otherwise a Context.
    constructor(kind: Int) {
        context = when (kind) {
            1 -> ArrayDeque<Any?>()
            4 -> WebAppManifestParser()
            else -> Context()
        }
    }

    constructor(eventStoreModule: EventStore) {
        this.context = eventStoreModule
    }

    constructor(firebaseMessaging: FirebaseMessaging) {
        this.context = firebaseMessaging
    }

    override fun getContext(): Context {
        return context as Context
    }

    /**
     * Runs as the critical section body and returns the result of cleaning up the store.
     */
    override fun execute(): Any? {
        return (context as EventStore).cleanUp()
    }

    fun fromJsonString(json: String): WebAppManifest {
        // A parse failure rethrows the parser's own exception instead of returning a value.
        return when (val result = (context as WebAppManifestParser).parse(json)) {
            is WebAppManifestParser.Result.Success -> result.manifest
            is WebAppManifestParser.Result.Failure -> throw result.exception
        }
    }

    fun toJsonString(manifest: WebAppManifest): String {
        return (context as WebAppManifestParser).serialize(manifest).toString()
    }

    override fun onSuccess(subscriber: TopicsSubscriber?) {
        // Syncs only if auto-init is enabled and a topic operation is pending; a null subscriber
        // throws here.
        if ((context as FirebaseMessaging).iid.isFcmAutoInitEnabled() && (subscriber!!.store
                .getNextTopicOperation() != null)
        ) {
            // The flag is read under the subscriber's lock, so a sync already scheduled or running
            // is not started a second time.
            val syncScheduledOrRunning = synchronized(subscriber) {
                subscriber.syncScheduledOrRunning
            }
            if (!syncScheduledOrRunning) {
                subscriber.syncWithDelaySecondsInternal(0L)
            }
        }
    }
}
