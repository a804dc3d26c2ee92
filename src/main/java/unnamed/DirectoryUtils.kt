/*
 * Creates a directory and its parents if absent; a directory made concurrently by someone else
 * also counts as success.
 */
package unnamed

import java.io.File

fun ensureDirectory(location: File) {
    if (!location.exists()) {
        require(location.mkdirs() || location.isDirectory) {
            "Could not create directory at $location"
        }
    }
}
