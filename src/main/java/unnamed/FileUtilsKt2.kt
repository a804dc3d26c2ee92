package unnamed

import java.io.File
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

/**
 * Create directory
 */
fun ensureDirectory(location: File) {
    // isDirectory is checked last because mkdirs also returns false when the directory appeared
    // meanwhile.
    if (!location.exists() && !location.mkdirs() && !location.isDirectory) {
        ErrorReporter.report("Could not create directory at ", location)
    }
}

/**
 * Remove extension from filename
 * For example removes .zip from: my_audio.zip
 */
fun stripExtension(fileName: String): String {
    val index = fileName.lastIndexOf('.')
    // A leading dot is kept: ".profile" stays whole, and "a.b.zip" becomes "a.b".
    return if (index != -1 && index > 0) fileName.substring(0, index) else fileName
}
