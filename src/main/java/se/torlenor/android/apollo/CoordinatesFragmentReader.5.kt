/*
 * Wraps GraphCoordinates.invoke as a Function1 from ResponseReader to the parsed fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCoordinates

class CoordinatesFragmentReader : Function1<ResponseReader, GraphCoordinates> {
  override fun invoke(reader: ResponseReader): GraphCoordinates = GraphCoordinates.invoke(reader)

  companion object {
    // Holds no state, so this one shared object can serve every caller.
    val instance: CoordinatesFragmentReader = CoordinatesFragmentReader()
  }
}
