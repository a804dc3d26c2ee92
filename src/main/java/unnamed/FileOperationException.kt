/*
 * Exception for a failed file operation; the file, optional second file and reason are passed to
 * FileException.
 */
package unnamed

import java.io.File

public class FileOperationException public constructor(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileException(file, other, reason)
