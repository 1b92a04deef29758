package org.mozilla.fenix.nimbus

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.fenix.compose.list.TextListItem

/**
 * Shared by two lambdas: [classId] 0 creates the [SuggestShippedDomains] feature,
 * any other value draws the label and description list items.
 */
class LabelDescriptionListItemsLambda : Function2<Any?, Any?, Any?> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        // Only id 0 builds the feature. Every other id draws the list, so p0 must then be a
        // Composer and p1 an Int, or the casts throw.
        when (this.classId.toInt()) {
            // p0 must be Variables here; any other type throws ClassCastException.
            0 -> return SuggestShippedDomains(p0 as Variables)
            else -> {
                // A composable lambda runs as a function of the composer and its change flags.
                @Suppress("UNCHECKED_CAST")
                (labelDescriptionListItems as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
                return Unit
            }
        }
    }
}

/**
 * The second item sets enabled to false, so both states appear side by side.
 */
private val labelDescriptionListItems: @Composable () -> Unit = {
    Column {
        TextListItem(
            label = "Label + description",
            description = "Description text",
        )
        TextListItem(
            label = "Label + description - disabled",
            description = "Description text",
            enabled = false,
        )
    }
}
