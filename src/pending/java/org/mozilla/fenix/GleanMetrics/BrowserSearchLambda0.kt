/*
 * When invoked, classId 0 returns BrowserSearch.createAdClicks(); every other classId records a
 * toolbar position change with BOTTOM.
 */
package org.mozilla.fenix.GleanMetrics

class BrowserSearchLambda0(val classId: Byte): () -> Any? {
    	override fun invoke(): Any? {
    		return when (classId) {
    			0.toByte() -> BrowserSearch.createAdClicks()
    			else -> ToolbarSettings.changedPosition().record(ToolbarSettings.ChangedPositionExtra("BOTTOM"))
    		}
    	}
}
