/*
 * Offers GraphImage3X's reader-based factory as a Kotlin function value.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail1ImageReader : (ResponseReader) -> GraphImage3X {
    override fun invoke(reader: ResponseReader) = GraphImage3X.invoke(reader)

    companion object {
        // @JvmField exposes the shared instance to Java as a static field.
        @JvmField
        val instance = Thumbnail1ImageReader()
    }
}
