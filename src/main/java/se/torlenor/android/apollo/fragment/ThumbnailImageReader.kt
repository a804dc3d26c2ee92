/*
 * Exposes GraphImage3X construction from a ResponseReader as a function type.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailImageReader : (ResponseReader) -> GraphImage3X {
    override fun invoke(reader: ResponseReader) = GraphImage3X.invoke(reader)

    companion object {
        // @JvmField gives Java a static field for this shared instance.
        @JvmField
        val instance = ThumbnailImageReader()
    }
}
