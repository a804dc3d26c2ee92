/*
 * Returns a file inside the datastore subfolder of the application's files directory.
 */
package unnamed

import android.content.Context
import java.io.File

fun Context.getDataStoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/$fileName")
}
