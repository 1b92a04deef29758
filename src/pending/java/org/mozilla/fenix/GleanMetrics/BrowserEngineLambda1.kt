/*
 * When invoked, classId 0 returns BrowserEngine.createFullPageCaptureResult(); any other classId
 * records a toolbar position change with TOP.
 */
package org.mozilla.fenix.GleanMetrics

class BrowserEngineLambda1(val classId: Byte): () -> Any? {
    	override fun invoke(): Any? {
    		return when (classId) {
    			0.toByte() -> BrowserEngine.createFullPageCaptureResult()
    			else -> ToolbarSettings.changedPosition().record(ToolbarSettings.ChangedPositionExtra("TOP"))
    		}
    	}
}
