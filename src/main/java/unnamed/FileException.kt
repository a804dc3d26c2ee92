package unnamed

import java.io.File
import java.io.IOException

/**
 * Signals that some file operation has failed.
 */
open class FileException(
    /** File caused this exception */
    val file: File,
    /** File related to the cause of this exception */
    val other: File? = null,
    /** Reason of the error if not caused by another file */
    val reason: String? = null
) : IOException(FileErrorMessages.message(file, other, reason))
