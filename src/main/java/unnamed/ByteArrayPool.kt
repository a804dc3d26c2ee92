/*
 * Lends byte arrays from the serialization library's pool and takes them back through a shared
 * singleton.
 */
package unnamed

import kotlinx.serialization.json.internal.ByteArrayPoolBase

object ByteArrayPool : ByteArrayPoolBase() {

    fun borrowBuffer(): ByteArray = super.take(512)

    fun recycle(array: ByteArray) = releaseImpl(array)
}
