package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stored settings: a DataStore preferences file under the app's files dir, read back into
 * HdmiSettings (absent keys take the defaults of HdmiSettings()) and followed through [settings].
 * Reads and writes block until the file is done, so a write is seen by the next read.
 */
class SettingsStore(context: Context) {
    private val store: DataStore<Preferences> = File(context.filesDir, "datastore/settings.preferences_pb").let { file ->
        // One DataStore per file in a process: a re-created activity reuses it.
        stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
    }

    @JvmField
    val settings: StateFlowHolder<HdmiSettings> = StateFlowHolder(read(runBlocking { store.data.first() }))

    /** Writes every field (SurfaceOrMapAction kind 5) and publishes what the store then holds. */
    fun save(newSettings: HdmiSettings) {
        settings.value = read(runBlocking { store.edit { SurfaceOrMapAction(5, newSettings).invoke(it) } })
    }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

        fun read(prefs: Preferences): HdmiSettings {
            val defaults = HdmiSettings()
            return HdmiSettings(
                prefs[Support.KEY_INPUT_SOURCE]?.let { InputSource.valueOf(it) } ?: defaults.inputSource,
                prefs[Support.KEY_FORMAT]?.let { VideoFormat.valueOf(it) } ?: defaults.format,
                prefs[Support.KEY_ASPECT]?.let { AspectMode.valueOf(it) } ?: defaults.aspect,
                prefs[Support.KEY_FSR] ?: defaults.fsr,
                prefs[Support.KEY_KEEP_SCREEN_ON] ?: defaults.keepScreenOn,
                prefs[Support.KEY_AUDIO_PASSTHROUGH] ?: defaults.audioPassthrough,
                prefs[Support.KEY_VOLUME] ?: defaults.volume,
                prefs[Support.KEY_ROTATION_DEG] ?: defaults.rotationDeg,
                prefs[Support.KEY_FLIP] ?: defaults.flip,
                prefs[Support.KEY_PIP_PORTRAIT] ?: defaults.pipPortrait,
                prefs[Support.KEY_HIDE_CONTROLS_SEC] ?: defaults.hideControlsSec,
                prefs[Support.KEY_RES_WIDTH] ?: defaults.resWidth,
                prefs[Support.KEY_RES_HEIGHT] ?: defaults.resHeight,
                prefs[Support.KEY_MIRROR_ENABLED] ?: defaults.mirrorEnabled,
                prefs[Support.KEY_MIRROR_TARGET] ?: defaults.mirrorTarget,
            )
        }
    }
}
