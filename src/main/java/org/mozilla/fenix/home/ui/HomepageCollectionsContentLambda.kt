/*
 * Turns a ComposableLambdaImpl into a plain (Composer, Int) -> Unit, so collection section content
 * can be run later through CollectionsSectionContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import androidx.compose.runtime.updateChangedFlags

/**
 * A wrapper class for collection section content composable function call
 */
class HomepageCollectionsContentLambda(
    val impl: ComposableLambdaImpl,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every call passes the same flags, because the argument to updateChangedFlags is
        // fixed.
        return CollectionsSectionContent(impl, composer, updateChangedFlags(7))
    }
}
