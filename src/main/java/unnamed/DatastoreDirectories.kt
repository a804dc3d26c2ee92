/*
 * Resolves a feature's folder under a versioned datastore directory inside a given storage root,
 * creating that folder when it is absent, and builds key file paths within it. Checks and creation
 * go through helpers that report to the logger.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.file.mkdirsSafe
import java.io.File
import java.util.Locale

internal class DatastoreDirectories(private val logger: InternalLogger) {

    fun getFeatureDir(storageDir: File, featureName: String): File {
        // With VERSION 0 the name formats to "datastore_v0", giving
        // storageDir/datastore_v0/featureName.
        val datastoreDir = File(storageDir, String.format(Locale.US, FOLDER_NAME, VERSION))
        val featureDir = File(datastoreDir, featureName)
        val exists = existsSafe(featureDir, logger)
        if (!exists) {
            mkdirsSafe(featureDir, logger)
        }
        return featureDir
    }

    /**
     * Only the feature directory is created; the key file itself is not.
     */
    fun getKeyFile(storageDir: File, featureName: String, key: String): File {
        val featureDir = getFeatureDir(storageDir, featureName)
        return File(featureDir, key)
    }

    companion object {
        private const val VERSION = 0
        private const val FOLDER_NAME = "datastore_v%s"
    }
}
