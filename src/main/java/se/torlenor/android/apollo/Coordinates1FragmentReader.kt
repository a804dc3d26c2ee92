/*
 * Wraps GraphCoordinates.invoke as a shared function object, so a ResponseReader can be mapped to
 * GraphCoordinates by passing this value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

object Coordinates1FragmentReader: (ResponseReader) -> GraphCoordinates {
    override fun invoke(reader: ResponseReader): GraphCoordinates {
        return GraphCoordinates.invoke(reader)
    }
}
