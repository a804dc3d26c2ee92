package unnamed
import okio.BufferedSink

/**
 * A file with a length, a MIME type and a name, whose content can be written to a sink.
 */
public interface FilePart {
    public val contentLength: Long

    public val contentType: String

    public val fileName: String

    /**
     * Writes the file's content into sink. Only contentLength, contentType and fileName describe
     * that content.
     */
    public fun writeTo(sink: BufferedSink)
}
