/*
 * Wraps GraphAmenity.invoke as a singleton function value that turns a ResponseReader into a
 * GraphAmenity.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphAmenity

internal object RelevantAmenityFragmentReader : Function1<ResponseReader, GraphAmenity> {
  public override fun invoke(reader: ResponseReader): GraphAmenity = GraphAmenity.invoke(reader)
}
