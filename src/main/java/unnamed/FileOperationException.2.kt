/*
 * A FileException subclass that passes its file, optional second file and reason straight through.
 */
package unnamed

import java.io.File

class FileOperationException(file: File, other: File? = null, reason: String? = null) :
    FileException(file, other, reason)
