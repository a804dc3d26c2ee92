/*
 * Wraps GraphOpenHouse.invoke as a singleton Function1, so it can be passed wherever a
 * ResponseReader-to-GraphOpenHouse function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphOpenHouse

object UpcomingOpenHouseFragmentReader : Function1<ResponseReader, GraphOpenHouse> {
  override fun invoke(reader: ResponseReader): GraphOpenHouse = GraphOpenHouse.invoke(reader)
}
