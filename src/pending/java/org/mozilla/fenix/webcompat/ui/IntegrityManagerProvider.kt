package org.mozilla.fenix.webcompat.ui

import android.content.Context
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.ac
import com.google.android.play.core.integrity.bb

/**
 * Returns the [StandardIntegrityManager] of the shared Play Integrity component,
 * creating that component on first use.
 *
 * @param context [Context] used to create the shared component.
 */
internal class IntegrityManagerProvider(
    private val context: Context,
) : () -> StandardIntegrityManager {
    override fun invoke(): StandardIntegrityManager {
        // The component is created once and cached in a static field.
        val component: ac = synchronized(bb::class.java) {
            // Prefers the application context; falls back to the given context when that is null.
            bb.a ?: ac(context.applicationContext ?: context).also { bb.a = it }
        }
        return component.f.a() as StandardIntegrityManager
    }
}
