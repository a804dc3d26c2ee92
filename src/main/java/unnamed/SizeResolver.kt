/*
 * Suspending source of a Coil Size. DEFAULT_SIZE always returns Size.ORIGINAL.
 */
package unnamed

import coil3.size.Size

interface SizeResolver {

    suspend fun size(): Size

    companion object {
        @JvmField
        val DEFAULT_SIZE: SizeResolver = object : SizeResolver {
            override suspend fun size(): Size = Size.ORIGINAL
        }
    }
}
