/*
 * Reads a GraphImageLarge by handing the response reader straight to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Thumbnail3ImageLargeReader : (ResponseReader) -> GraphImageLarge {
    override fun invoke(reader: ResponseReader): GraphImageLarge {
        return GraphImageLarge(reader)
    }
}
