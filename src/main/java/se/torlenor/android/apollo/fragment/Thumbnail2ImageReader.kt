/*
 * Presents GraphImage3X's reader-based factory as a function from ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail2ImageReader : (ResponseReader) -> GraphImage3X {
    override fun invoke(reader: ResponseReader) = GraphImage3X.invoke(reader)

    companion object {
        // One shared stateless instance, visible to Java as a static field.
        @JvmField
        val instance = Thumbnail2ImageReader()
    }
}
