/*
 * Two initializer bodies are picked by id. Id 0 assembles the settings search indexer from
 * preference file information, a fixed list of search providers and a callback bound to
 * Components. Any other id returns the process-wide LoginExceptionDatabase, building it with Room
 * under a lock the first time.
 */
package org.mozilla.fenix.components

import android.content.Context
import androidx.room.Room
import mozilla.components.feature.logins.exceptions.db.LoginExceptionDatabase
import org.mozilla.fenix.settings.ToolbarShortcutSettingsSearchProvider
import org.mozilla.fenix.settings.ai.AIControlsSearchProvider
import org.mozilla.fenix.settings.datachoices.DataChoicesSearchProvider
import org.mozilla.fenix.settings.labs.FirefoxLabsSettingsSearchProvider
import org.mozilla.fenix.settings.pagesummaries.PageSummariesSettingsSearchProvider
import org.mozilla.fenix.settings.search.GoogleLensSettingsSearchProvider
import org.mozilla.fenix.settings.settingssearch.DefaultFenixSettingsIndexer
import org.mozilla.fenix.settings.settingssearch.SettingsSearchProvider

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda33(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any {
      return when (id.toInt()) {
         0 -> {
            val components = receiver as Components
            val context = components.context
            // The preference file list depends on whether autofill is supported, so the indexed
            // settings change with that flag.
            val preferenceFileInformationList = DefaultFenixSettingsIndexer.defaultPreferenceFileInformationList(
               components.settings.isAutofillSupported
            )
            val pageSummariesProvider = PageSummariesSettingsSearchProvider(components.core.summarizeFeatureSettings)
            val labsProvider = FirefoxLabsSettingsSearchProvider()
            // Shared provider objects are mixed with providers built per call. The page summaries
            // provider needs the core summarize settings, while the labs provider takes no
            // arguments.
            val searchProviders = listOf<SettingsSearchProvider>(
               DataChoicesSearchProvider,
               AIControlsSearchProvider,
               pageSummariesProvider,
               labsProvider,
               ToolbarShortcutSettingsSearchProvider,
               GoogleLensSettingsSearchProvider
            )

            DefaultFenixSettingsIndexer(
               context,
               preferenceFileInformationList,
               searchProviders,
               `Components$settingsIndexer$2$1`(components, 0)
            )
         }
         else -> {
            val context = receiver as Context
            // Single shared database instance, created on first use.
            synchronized(LoginExceptionDatabase.Companion) {
               var instance = LoginExceptionDatabase.instance
               // Only the null case builds a database. Later calls return the cached one and
               // ignore their context argument.
               if (instance == null) {
                  val database = Room.databaseBuilder(
                     context,
                     LoginExceptionDatabase::class.java,
                     "login_exceptions"
                  ).build()
                  // The database is stored before the lock is released, so any later caller skips
                  // the builder.
                  LoginExceptionDatabase.instance = database
                  instance = database
               }

               // This value is non-null on both paths, which matches invoke's non-null Any return
               // type.
               instance
            }
         }
      }
   }
}
