/*
 * Selector 0 builds a TranslationsAIControllableFeatureRegistrar for HomeActivity. It combines the
 * application's AI feature registry and browser store with translation settings backed by the
 * activity's translations DataStore. Any other selector reads AddressbarFocusMode's "enabled"
 * flag.
 */
package org.mozilla.fenix

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import org.mozilla.fenix.ext.application
import org.mozilla.fenix.nimbus.AddressbarFocusMode
import org.mozilla.fenix.translations.DataStoreBackedTranslationsEnabledSettings
import org.mozilla.fenix.translations.TranslationsAIControllableFeatureRegistrar
import org.mozilla.fenix.translations.translationsDataStore

public class HomeActivityExternalSyntheticLambda27 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity: ComponentActivity = target as HomeActivity
          val components = (homeActivity as Context).application.components
          // The lifecycle coroutine scope passed last is cancelled when the activity's lifecycle
          // is destroyed, so work the registrar starts there does not outlive the activity.
          TranslationsAIControllableFeatureRegistrar(
              components.aiFeatureRegistry,
              components.core.store,
              DataStoreBackedTranslationsEnabledSettings(homeActivity.translationsDataStore),
              homeActivity.lifecycle.coroutineScope,
          )
      }
      else -> {
          val addressbarFocusMode = target as AddressbarFocusMode
          // An unset variable gives null, which becomes false.
          addressbarFocusMode._variables.getBool("enabled") ?: false
      }
  }
}
