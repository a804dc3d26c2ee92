/*
 * Lends and reclaims pooled char buffers, asking the base pool for 128 characters per take.
 */
package unnamed

import kotlinx.serialization.json.internal.CharArrayPoolBase

internal object CharArrayPool : CharArrayPoolBase() {
    fun release(array: CharArray) = releaseImpl(array)

    fun take(): CharArray = take(128)
}
