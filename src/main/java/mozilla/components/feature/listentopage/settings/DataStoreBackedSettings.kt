package mozilla.components.feature.listentopage.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first

/**
 * Keeps the speech settings of "listen to page", such as the voice chosen for each language, in a
 * preferences [DataStore].
 */
internal class DataStoreBackedSettings(private val dataStore: DataStore<Preferences>) {
    constructor(context: Context) : this(
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(FILE_NAME) },
    )

    /**
     * Returns the id of the voice chosen for [language], or null when none was chosen.
     */
    suspend fun getSelectedVoiceId(language: String): String? = dataStore.data.first()[voiceKey(language)]

    /**
     * Keeps [voiceId] as the voice chosen for [language].
     */
    suspend fun setSelectedVoiceId(language: String, voiceId: String) {
        dataStore.edit { it[voiceKey(language)] = voiceId }
    }

    private fun voiceKey(language: String) = stringPreferencesKey("selected_voice_$language")

    private companion object {
        const val FILE_NAME = "mozac_feature_listentopage"
    }
}
