/*
 * Creates file storage rooted at the app cache directory. It throws if cacheDir is null.
 */
package unnamed

import android.content.Context
import com.usercentrics.sdk.v2.file.AndroidFileStorage

internal class FileStorageFactory {

    fun createFileStorage(appContext: Context): FileStorage {
        return AndroidFileStorage(appContext.cacheDir!!)
    }
}
