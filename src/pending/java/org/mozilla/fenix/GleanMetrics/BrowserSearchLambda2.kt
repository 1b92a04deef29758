/*
 * classId 0 returns BrowserSearch.createWithAds(); any other classId just returns Unit.
 */
package org.mozilla.fenix.GleanMetrics

class BrowserSearchLambda2(val classId: Byte): () -> Any? {
    	override fun invoke(): Any? {
    		return when (classId) {
    			0.toByte() -> BrowserSearch.createWithAds()
    			else -> Unit
    		}
    	}
}
