package unnamed

import java.io.FileNotFoundException

interface FileSystemAccess {
    /**
     * Opens the file for writing.
     * @param path The path of the file to be written to
     * @param append Whether written data is appended to the file
     * @return A sink for writing to the file
     */
    @Throws(FileNotFoundException::class)
    fun sink(path: FileWrapper, append: Boolean = false): BufferSink

    /**
     * Opens the file for reading. Throws FileNotFoundException when the file cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun source(path: FileWrapper): BufferSource
}
