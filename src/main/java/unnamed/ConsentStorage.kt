/*
 * Storage that serves the LegacyAppBuild key from an integer preference and hands every other key
 * to StorageImpl.
 */
package unnamed

import com.segment.analytics.kotlin.core.utilities.StorageImpl
import sovran.kotlin.Store
import com.segment.analytics.kotlin.core.utilities.EventStream

open class ConsentStorage(
    propertiesFile: PreferenceStore,
    eventStream: EventStream,
    store: Store,
    writeKey: String,
    fileIndexKey: String,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) : StorageImpl(propertiesFile, eventStream, store, writeKey, fileIndexKey, ioDispatcher) {
    override fun read(key: com.segment.analytics.kotlin.core.d.b): String? {
        return if (key == com.segment.analytics.kotlin.core.d.b.LegacyAppBuild) {
            // -1 marks a missing value: a stored 42 reads as "42", while no entry, or a stored -1,
            // gives null.
            val legacyAppBuild = propertiesFile.getInt(key.c(), -1)
            return if (legacyAppBuild != -1) legacyAppBuild.toString() else null
        } else super.read(key)
    }
}
