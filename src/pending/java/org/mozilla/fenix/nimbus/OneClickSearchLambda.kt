/*
 * For id 0, reads a OneClickSearch target's enabled variable, with false when it is unset. For any
 * other id, runs a ViewFactoryHolder's resetBlock on its own typed view and returns Unit.
 */
package org.mozilla.fenix.nimbus

import android.view.View

import androidx.compose.ui.viewinterop.ViewFactoryHolder

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class OneClickSearchLambda(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as OneClickSearch)._variables.getBool("enabled") ?: false
      }
      else -> {
          (`target` as ViewFactoryHolder<View>).let { holder ->
              holder.resetBlock.invoke(holder.typedView)
          }
          Unit
      }
  }
}
