/*
 * Exposes GraphCoordinates.invoke as a function object: each call forwards the given
 * ResponseReader and returns the resulting GraphCoordinates as is.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object CoordinatesReader : Function1<ResponseReader, GraphCoordinates> {
    override fun invoke(reader: ResponseReader): GraphCoordinates {
        return GraphCoordinates.invoke(reader)
    }
}
