package pe.com.dorravio.utils.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import pe.com.dorravio.NexApplication

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "nexus")

/** The app's key-value settings, kept in one DataStore of preferences. */
object NXDataStore {

    @JvmStatic
    fun dataManager(): DataStore<Preferences> = NexApplication.getInstance().dataStore

    /** The stored value, or null when the key was never saved. */
    suspend operator fun <T> get(key: Preferences.Key<T>): T? = dataManager().data.first()[key]

    suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        dataManager().edit { it[key] = value }
    }

    /** Like save, but a null value removes the key. */
    suspend fun <T> set(key: Preferences.Key<T>, value: T?) {
        dataManager().edit { if (value == null) it.remove(key) else it[key] = value }
    }
}
