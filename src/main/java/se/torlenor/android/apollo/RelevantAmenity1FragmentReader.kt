/*
 * Wraps GraphAmenity.invoke in a Function1 object, so a ResponseReader can be turned into a
 * GraphAmenity wherever a function value is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

class RelevantAmenity1FragmentReader : Function1<ResponseReader, GraphAmenity> {
  override fun invoke(reader: ResponseReader): GraphAmenity = GraphAmenity.invoke(reader)

  companion object {
    // The reader has no fields, so one shared instance is enough.
    @JvmField
    val instance: RelevantAmenity1FragmentReader = RelevantAmenity1FragmentReader()
  }
}
