// Reaches library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.nimbus

import android.os.Bundle
import android.content.Context
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import org.mozilla.fenix.R

class SplashScreenLambda1(val target: Any, val classId: Byte,
) : Function0<Any?> {
  /**
   * Each branch casts target to a different type, so target must match the classId or a
   * ClassCastException is thrown.
   */
  override fun invoke(): Any? = when (classId.toInt()) {
    0 -> (target as SplashScreen)._variables.getInt("maximum_duration_ms") ?: 0
    1 -> {
      (target as CoreTextFieldSemanticsModifierNode).manager.paste()
      true
    }
    // Creates a NavHostController for the fragment, binds its lifecycle and view model store,
    // passes it to onCreateNavHostController, then wires saved state before choosing a graph.
    2 -> {
      val fragment = target as NavHostFragment
      // No context means the fragment is not attached yet.
      val context: Context = fragment.context
          ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
      val controller = NavHostController(context)
      controller.setLifecycleOwner(fragment)
      controller.setViewModelStore(fragment.viewModelStore)
      fragment.onCreateNavHostController(controller)
      val savedStateRegistry = fragment.savedStateRegistry
      // Restored state is consumed before the provider is registered, so a prior instance's
      // controller state is applied once and later saves come from this controller.
      savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
          ?.let { controller.restoreState(it) }
      savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
        // A null saveState is saved as an empty Bundle.
        controller.saveState() ?: Bundle.EMPTY
      }
      // A restored graphId replaces the fragment's value, so the inflation below uses the saved
      // id.
      savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let {
        fragment.graphId = it.getInt("android-support-nav:fragment:graphId")
      }
      savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
        Bundle().apply { putInt("android-support-nav:fragment:graphId", fragment.graphId) }
      }
      val graphId = fragment.graphId
      if (graphId != 0) {
        controller.setGraph(controller.navInflater.inflate(graphId), null)
      } else {
        val arguments = fragment.arguments
        // Example: graphId 0 with null arguments gives argumentsGraphId 0, so no graph is set at
        // all.
        val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
        if (argumentsGraphId != 0) {
          controller.setGraph(controller.navInflater.inflate(argumentsGraphId), startDestinationArgs)
        }
      }
      controller
    }
    else -> {
      (target as NavController).navigate(R.id.browserFragment, null, null)
      Unit
    }
  }
}
