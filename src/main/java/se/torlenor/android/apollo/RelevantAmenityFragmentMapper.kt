/*
 * A stateless singleton Function1 that maps a ResponseReader to a GraphAmenity by passing the
 * reader to its constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

object RelevantAmenityFragmentMapper : Function1<ResponseReader,
    se.torlenor.android.apollo.fragment.GraphAmenity> {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  override fun invoke(reader: ResponseReader):
      se.torlenor.android.apollo.fragment.GraphAmenity = GraphAmenity(reader)
}
