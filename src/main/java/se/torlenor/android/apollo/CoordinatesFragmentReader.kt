/*
 * Adapts GraphCoordinates.invoke into a singleton (ResponseReader) -> GraphCoordinates, doing no
 * work beyond passing the reader through to it.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesFragmentReader: (ResponseReader) -> GraphCoordinates {
    override fun invoke(reader: ResponseReader): GraphCoordinates {
        return GraphCoordinates.invoke(reader)
    }
}
