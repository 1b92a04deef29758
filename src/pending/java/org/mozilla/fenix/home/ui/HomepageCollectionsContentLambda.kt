/*
 * Turns a ComposableLambdaImpl into a plain (Composer, Int) -> Unit, so collection section content
 * can be run later through CollectionsSectionContent.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.google.android.gms.internal.fido.zzbq

/**
 * A wrapper class for collection section content composable function call
 */
class HomepageCollectionsContentLambda(
    val impl: ComposableLambdaImpl,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every call passes the same flags, because the argument to zzbq.updateChangedFlags is
        // fixed.
        return CollectionsSectionContent(impl, composer, zzbq.updateChangedFlags(7))
    }
}
