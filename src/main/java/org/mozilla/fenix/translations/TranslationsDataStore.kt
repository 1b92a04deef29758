package org.mozilla.fenix.translations

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferences of the translations feature, one store for the app.
 */
val Context.translationsDataStore: DataStore<Preferences> by preferencesDataStore(name = "translations")
