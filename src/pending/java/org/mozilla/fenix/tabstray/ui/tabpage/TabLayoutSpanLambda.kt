/*
 * Does one of two jobs chosen by classId. With 0 it casts the argument to a grid span scope and
 * returns a full-row span. With any other value it casts the argument to an engine session
 * observer and reports a missing-coordinator error for a restore translation.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.translate.TranslationError
import mozilla.components.concept.engine.translate.TranslationOperation

class TabLayoutSpanLambda(private val classId: Byte) : Function1<Any?, Any> {
	override fun invoke(span: Any?): Any {
		if (classId.toInt() == 0) {
			// The cast throws if the argument is not a LazyGridItemSpanScope, so callers must pair
			// classId 0 with that scope.
			span as LazyGridItemSpanScope
			return GridItemSpan(span.maxLineSpan)
		} else {
			span as EngineSession.Observer
			span.onTranslateException(TranslationOperation.RESTORE, TranslationError.MissingSessionCoordinator())
			// This branch returns Unit, since its work is the observer callback.
			return Unit
		}
	}
}
