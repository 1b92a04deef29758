/*
 * For id 0, reads close-tabs-enabled from a RemoteTabManagement target, with true when it is
 * unset. For any other id, builds a new navigation controller from a Context target.
 */
package org.mozilla.fenix.nimbus

import android.content.Context

import androidx.navigation.compose.createNavController

/**
 * Merged callback; [classId] selects which body runs on [target].
 */
class RemoteTabManagementNavController(private val `target`: Any, private val classId: Byte) : () -> kotlin.Any? {
  override fun invoke(): kotlin.Any? = when (classId.toInt()) {
      0 -> {
          (`target` as RemoteTabManagement).let { `target`._variables.getBool("close-tabs-enabled") ?: true }
      }
      else -> createNavController(`target` as Context)
  }
}
