/*
 * classId 0 builds HomepageTrendingRecentSearch from Variables. Any other id merges two
 * ContentType values by returning the first. The second is only type-checked.
 */
package org.mozilla.fenix.nimbus

import androidx.compose.ui.autofill.ContentType
import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda140`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> HomepageTrendingRecentSearch(p0 as Variables)
        else -> (p0 as ContentType?).let {
            val p1 = p1 as ContentType?
            it
            
        }
    }
}
