/*
 * Wraps GraphAmenity.invoke as a Function1, so turning a ResponseReader into a GraphAmenity can be
 * passed around as a value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

class RelevantAmenity1FragmentReader : Function1<ResponseReader, GraphAmenity> {
  override
  fun invoke(reader: ResponseReader): GraphAmenity =
      GraphAmenity.invoke(reader)

  companion object {
    // The reader holds no fields, so one shared instance suffices.
    val instance: Function1<ResponseReader, GraphAmenity> = RelevantAmenity1FragmentReader()
  }
}
