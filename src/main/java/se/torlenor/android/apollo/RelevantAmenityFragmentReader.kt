/*
 * Exposes GraphAmenity.invoke as a Function1 from ResponseReader to GraphAmenity, matching what
 * RelevantAmenity1FragmentReader returns.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

class RelevantAmenityFragmentReader : Function1<ResponseReader, GraphAmenity> {
  override fun invoke(reader: ResponseReader): GraphAmenity = GraphAmenity.invoke(reader)

  companion object {
    // @JvmField lets Java code read this as a static field rather than through a companion getter.
    @JvmField
    val instance: RelevantAmenityFragmentReader = RelevantAmenityFragmentReader()
  }
}
