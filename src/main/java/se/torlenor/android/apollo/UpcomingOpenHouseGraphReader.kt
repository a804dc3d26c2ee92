/*
 * Exposes GraphOpenHouse reading as a singleton function value for reader-lambda parameters.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphOpenHouse

object UpcomingOpenHouseGraphReader : (ResponseReader) -> GraphOpenHouse {
  /**
   * Stateless delegation, so repeated or shared use needs no setup.
   */
  override operator fun invoke(reader: ResponseReader): GraphOpenHouse =
      GraphOpenHouse.invoke(reader)
}
