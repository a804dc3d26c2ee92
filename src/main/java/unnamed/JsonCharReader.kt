package unnamed

import kotlinx.serialization.json.internal.JsonFriendModuleApi

/**
 * Internal interface for JSON char streaming
 */
@JsonFriendModuleApi
public interface JsonCharReader {

    /**
     * Reads text into an array of characters.
     *
     * @param buffer Destination buffer
     * @param bufferOffset Offset at which to start storing characters
     * @param count Maximum number of characters to read
     *
     * @return The number of characters read
     */
    public fun read(buffer: CharArray, bufferOffset: Int, count: Int): Int
}
