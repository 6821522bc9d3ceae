/*
 * Small key-value store kept as one binary file: a count, then for each entry a UTF key, a
 * one-byte type tag and the value. The snapshot is loaded once into a StateFlow, and every public
 * flow derives from data. One mutex guards both the first load and every update. updateData writes
 * a changed snapshot to a scratch file, renames it over the real one, and publishes it only after
 * that, so collectors never see a value the file lacks.
 */
package unnamed

import android.content.Context
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's preferences store, kept in files/datastore/preferences_pb: the keys the reader uses,
 * the current snapshot as a flow, and updates that are written to the file before they are
 * published.
 */
class PreferenceKeys(context: Context) {
    companion object {
        @JvmField val STORED_VALUE = "stored_value"
        @JvmField val PRIMARY_TOGGLE = "primary_toggle"
        @JvmField val SECONDARY_TOGGLE = "secondary_toggle"
        @JvmField val FONT_SIZE = "font_size"
        @JvmField val THEME = "theme"

        /**
         * read and write must agree on these tags. A value of any other type is written with
         * TYPE_STRING as its toString(), so it reads back as a String.
         */
        private const val TYPE_BOOLEAN = 0
        private const val TYPE_INT = 1
        private const val TYPE_LONG = 2
        private const val TYPE_FLOAT = 3
        private const val TYPE_STRING = 4
    }

    /**
     * filesDir is the app's private internal storage.
     */
    @JvmField val file = File(File(context.filesDir, "datastore"), "preferences_pb")

    @JvmField val store: PreferenceKeys = this

    /**
     * The same lock covers the first load in data and every updateData, so a load never
     * interleaves with a write.
     */
    private val mutex = Mutex()

    private val state: MutableStateFlow<PreferenceSnapshot?> = MutableStateFlow(null)

    /** The stored preferences, read from the file on first collection. */
    val data: Flow<PreferenceSnapshot> = flow {
        // The check is repeated under the lock, so a collector that waited while another one
        // loaded the file does not read it a second time.
        if (state.value == null) {
            mutex.withLock {
                if (state.value == null) state.value = withContext(Dispatchers.IO) { read() }
            }
        }
        // Collecting a StateFlow never completes, so each collector keeps getting every published
        // snapshot. The initial null is skipped, and StateFlow does not re-emit a value equal to
        // the last one.
        state.collect { if (it != null) emit(it) }
    }

    /** Text size and theme, mapped from the snapshot by SwitchSuspendLambda kind 3. */
    val appearance: Flow<Any?> = flow { data.collect(SwitchSuspendLambda(this, 3)) }

    /**
     * Another name for data; both give the same snapshots.
     */
    val preferences: Flow<PreferenceSnapshot> get() = data

    /** The id of the book to reopen on start, or null (SwitchSuspendLambda kind 0). */
    val lastBookPath: Flow<Any?> = flow { data.collect(SwitchSuspendLambda(this, 0)) }

    /** Whether the bundled sample book was imported once, so it is not again (kind 2). */
    val sampleImported: Flow<Any?> = flow { data.collect(SwitchSuspendLambda(this, 2)) }

    /** Whether the reader's onboarding hints were shown to the end or skipped once (kind 1). */
    val hintsSeen: Flow<Any?> = flow { data.collect(SwitchSuspendLambda(this, 1)) }

    /** Writes the transformed snapshot to the file, then publishes it. */
    suspend fun updateData(transform: suspend (PreferenceSnapshot) -> PreferenceSnapshot): PreferenceSnapshot =
        mutex.withLock {
            // If nothing has been loaded yet, the file is read here, under the same lock that data
            // uses.
            val current = state.value ?: withContext(Dispatchers.IO) { read() }
            val updated = transform(current)
            // A snapshot equal to the current one is not written, which spares a disk sync.
            if (updated != current) {
                // The write finishes before state changes, so if it throws, state keeps its old
                // value and the caller receives the exception.
                withContext(Dispatchers.IO) { write(updated) }
            }
            state.value = updated
            updated
        }

    /** Sets the book to reopen on start; null forgets it. */
    suspend fun update(path: String?): PreferenceSnapshot = updateData { prefs ->
        when {
            // Map plus replaces any value already stored under the key.
            path != null -> PreferenceSnapshot(prefs.values + (STORED_VALUE to path))
            // Forgetting a key that is not stored returns the same snapshot, which updateData then
            // does not write.
            prefs.get(STORED_VALUE) == null -> prefs
            else -> PreferenceSnapshot(prefs.values - STORED_VALUE)
        }
    }

    private fun read(): PreferenceSnapshot {
        val values = LinkedHashMap<String, Any>()
        try {
            // Only a missing file is read as an empty store. use closes the stream, and any other
            // read error propagates to the caller of data or updateData.
            DataInputStream(FileInputStream(file).buffered()).use { input ->
                repeat(input.readInt()) {
                    val key = input.readUTF()
                    // Any tag other than the four numeric ones is read as a string, matching
                    // write's fallback.
                    values[key] = when (input.readByte().toInt()) {
                        TYPE_BOOLEAN -> input.readBoolean()
                        TYPE_INT -> input.readInt()
                        TYPE_LONG -> input.readLong()
                        TYPE_FLOAT -> input.readFloat()
                        else -> input.readUTF()
                    }
                }
            }
        } catch (missing: FileNotFoundException) {
            // No file yet: nothing has been stored.
        }
        // LinkedHashMap keeps the file's entry order, so a later rewrite keeps it too.
        return PreferenceSnapshot(values)
    }

    // Written to a scratch file and renamed, so a crash mid-write keeps the old preferences.
    private fun write(snapshot: PreferenceSnapshot) {
        // mkdirs creates the datastore directory on the first write. If it fails, opening the
        // scratch file throws.
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { stream ->
            val output = DataOutputStream(stream.buffered())
            // The count comes first so that read knows how many entries to loop over.
            output.writeInt(snapshot.values.size)
            for ((key, value) in snapshot.values) {
                output.writeUTF(key)
                when (value) {
                    is Boolean -> { output.writeByte(TYPE_BOOLEAN); output.writeBoolean(value) }
                    is Int -> { output.writeByte(TYPE_INT); output.writeInt(value) }
                    is Long -> { output.writeByte(TYPE_LONG); output.writeLong(value) }
                    is Float -> { output.writeByte(TYPE_FLOAT); output.writeFloat(value) }
                    else -> { output.writeByte(TYPE_STRING); output.writeUTF(value.toString()) }
                }
            }
            output.flush()
            // flush moves the buffered bytes into the stream, and sync forces them onto the device
            // before the rename makes the file current.
            stream.fd.sync()
        }
        // When the rename fails, the old file stays in place and an IOException is thrown, so
        // updateData does not publish the new snapshot.
        if (!scratch.renameTo(file)) {
            throw java.io.IOException("Unable to rename $scratch to $file")
        }
    }
}
