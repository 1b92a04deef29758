package org.mozilla.fenix.translations

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Whether the user allows translations, kept in the translations' [dataStore].
 */
class DataStoreBackedTranslationsEnabledSettings(val dataStore: DataStore<Preferences>)
