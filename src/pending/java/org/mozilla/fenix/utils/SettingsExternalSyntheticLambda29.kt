/*
 * Returns the captured Settings' isAutofillSupported when classId is 0; for any other value,
 * returns the text of the first checked entry in the captured list.
 */
package org.mozilla.fenix.utils

import mozilla.components.compose.base.menu.MenuItem

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda29`(
    val captured: Any?,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> (captured as Settings).isAutofillSupported
            else -> {
                // Every element must be a MenuItem.CheckableItem, or the cast inside the predicate
                // throws; an empty list yields null.
                val list = captured as ArrayList<*>
                // Text of the first checked item, or null when none is checked.
                val item = list.firstOrNull {
                    (it as MenuItem.CheckableItem).isChecked
                } as MenuItem.CheckableItem?
                item?.text
            }
        }
    }
}
