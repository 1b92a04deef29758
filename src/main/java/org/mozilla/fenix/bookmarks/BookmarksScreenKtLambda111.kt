/*
 * Writes the callback value into the held state, with classId choosing the form: 0 stores a layout
 * height in an int state, and anything else stores a Boolean.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class BookmarksScreenKtLambda111(
    private val state: MutableState<*>,
    private val classId: Byte
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.classId.toInt()) {
            // Stores the placed layout's height.
            0 -> (state as MutableIntState).intValue =
                (value as LayoutCoordinates).size.height

            else -> (state as MutableState<Boolean>).value = value as Boolean
        }
    }
}
