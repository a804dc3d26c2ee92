/*
 * Wraps the GraphAmenity constructor in a stateless singleton Function1, so a ResponseReader can
 * be mapped to that fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

object RelevantAmenity1FragmentMapper : Function1<ResponseReader,
    se.torlenor.android.apollo.fragment.GraphAmenity> {
  /**
   * Each call builds a new GraphAmenity from the given reader.
   */
  override fun invoke(reader: ResponseReader):
      se.torlenor.android.apollo.fragment.GraphAmenity = GraphAmenity(reader)
}
