/*
 * The three providers are created once, when the object is first used, and are shared by every
 * caller. The directory functions build a new File from the configuration's root on each call.
 */
package unnamed

import java.io.File
import com.amplitude.id.IdentityStorageProvider

/**
 * Storage providers and file locations inside the configured storage directory.
 */
object StoragePaths
{
    val identityStore: IdentityStorageProvider = IdentityStorageProviderImpl()

    val eventStore: StorageProvider = EventsStorageProvider()

    val interceptStore: StorageProvider = IdentifyInterceptStorageProvider()

    // For example, a root directory r gives the path r/events; constructing the File does not
    // create anything on disk.
    fun eventsDir(configuration: AmplitudeConfiguration): File
    {
        return File(configuration.rootDir(), "events")
    }

    fun identityName(): String = "identity"

    fun identifyInterceptDir(configuration: AmplitudeConfiguration): File
    {
        return File(configuration.rootDir(), "identify-intercept")
    }

    fun rootDir(configuration: AmplitudeConfiguration): File
    {
        return configuration.rootDir()
    }
}
