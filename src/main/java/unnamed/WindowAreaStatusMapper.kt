package unnamed

import androidx.window.area.a

/**
 * Maps window area status values coming from the extension to the Jetpack status type.
 */
internal object WindowAreaStatusMapper {

    /**
     * Maps a window area status value coming from the extension to its Jetpack equivalent.
     * @param status The window area status value as provided by the extension
     */
    fun mapStatus(status: Int): a.b {
        // Only 0 to 3 map one-to-one; negatives and larger values take the status for 0.
        return when (status) {
            0 -> a.b.d
            1 -> a.b.e
            2 -> a.b.f
            3 -> a.b.g
            // Unknown values map to the same status as 0.
            else -> a.b.d
        }
    }
}
