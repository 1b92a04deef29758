/*
 * Runs one of two one-argument functions picked by classId. With 0, it passes the tray item
 * matching a lazy list item's key to a callback. With any other value, it restores a
 * SearchBarState from saved float values and two animation specs.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.material3.SearchBarState
import org.mozilla.fenix.tabstray.data.TabsTrayItem

class TabLayoutLambda18(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                // Finds the tray item whose id matches the key of the given list item.
                val items: List<*> = first as List<*>
                val onItem: (TabsTrayItem) -> Unit = second as (TabsTrayItem) -> Unit
                val itemInfo = argument as LazyListItemInfo
                // Items are matched by id against itemInfo.key. When nothing matches, or the list
                // is empty, the callback is skipped and Unit is still returned.
                val item = items.firstOrNull { (it as TabsTrayItem).id == itemInfo.key } as TabsTrayItem?
                item?.let(onItem)
                return Unit
            }
            else -> {
                // Builds a SearchBarState from a saved list of values.
                val firstSpec: AnimationSpec<Float> = first as AnimationSpec<Float>
                val secondSpec: AnimationSpec<Float> = second as AnimationSpec<Float>
                val savedValues: List<Float> = argument as List<Float>
                // Only the first saved value is read, and it becomes the Animatable's starting
                // value.
                return SearchBarState(
                    Animatable(savedValues[0], Float.VectorConverter),
                    firstSpec,
                    secondSpec
                )
            }
        }
    }
}
