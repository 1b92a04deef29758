/*
 * Runs one of two composable calls picked by classId and casts first and second to match. Id 0
 * draws CollectionsSection from a CollectionsState and a CollectionInteractor. Any other id, such
 * as 1 or 5, draws SummarizationScreen from a Modifier and a Store. function goes unchanged to
 * whichever one runs, and a first or second of the wrong type makes the casts throw
 * ClassCastException.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.fido.zzbq

import mozilla.components.feature.summarize.SummarizationScreen
import mozilla.components.lib.state.Store

import org.mozilla.fenix.home.collections.CollectionsState
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor

/**
 * A wrapper class for a few composable function calls with the signature (Composer, Int) -> Unit,
 * chosen by [classId]: the collections section or the summarization screen.
 */
class HomepageSectionLambda(
    val first: Any,
    val second: Any,
    val function: (Any?) -> Unit,
    parentChanged: Int,
    val classId: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        return when (classId) {
            0.toByte() -> {
                CollectionsSection(
                    first as CollectionsState,
                    second as CollectionInteractor,
                    function,
                    composer,
                    zzbq.updateChangedFlags(9),
                )
            }

            else -> {
                // Each branch passes its own fixed argument to zzbq.updateChangedFlags.
                SummarizationScreen(
                    first as Modifier,
                    second as Store<*, *>,
                    function,
                    composer,
                    zzbq.updateChangedFlags(7),
                )
            }
        }
    }
}
