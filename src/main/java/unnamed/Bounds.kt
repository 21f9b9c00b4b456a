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
class Bounds(context: Context) {
    private val store: DataStore<Preferences> = File(context.filesDir, "datastore/settings.preferences_pb").let { file ->
        // One DataStore per file in a process: a re-created activity reuses it.
        stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
    }

    @JvmField
    val settings: StateFlowHolder<HdmiSettings> = StateFlowHolder(read(runBlocking { store.data.first() }))

    /** Writes every field (SurfaceOrMapAction kind 5) and publishes what the store then holds. */
    fun save(s: HdmiSettings) {
        settings.value = read(runBlocking { store.edit { SurfaceOrMapAction(5, s).invoke(it) } })
    }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

        fun read(p: Preferences): HdmiSettings {
            val d = HdmiSettings()
            return HdmiSettings(
                p[Support.KEY_INPUT_SOURCE]?.let { InputSource.valueOf(it) } ?: d.inputSource,
                p[Support.KEY_FORMAT]?.let { VideoFormat.valueOf(it) } ?: d.format,
                p[Support.KEY_ASPECT]?.let { AspectMode.valueOf(it) } ?: d.aspect,
                p[Support.KEY_FSR] ?: d.fsr,
                p[Support.KEY_KEEP_SCREEN_ON] ?: d.keepScreenOn,
                p[Support.KEY_AUDIO_PASSTHROUGH] ?: d.audioPassthrough,
                p[Support.KEY_VOLUME] ?: d.volume,
                p[Support.KEY_ROTATION_DEG] ?: d.rotationDeg,
                p[Support.KEY_FLIP] ?: d.flip,
                p[Support.KEY_PIP_PORTRAIT] ?: d.pipPortrait,
                p[Support.KEY_HIDE_CONTROLS_SEC] ?: d.hideControlsSec,
                p[Support.KEY_RES_WIDTH] ?: d.resWidth,
                p[Support.KEY_RES_HEIGHT] ?: d.resHeight,
                p[Support.KEY_MIRROR_ENABLED] ?: d.mirrorEnabled,
                p[Support.KEY_MIRROR_TARGET] ?: d.mirrorTarget,
            )
        }
    }
}
