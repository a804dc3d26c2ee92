/*
 * A function object that builds a GraphOpenHouse from an Apollo response reader; its companion's
 * shared instance is exposed to Java as a static field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class UpcomingOpenHouseFragmentsReader : Function1<ResponseReader, GraphOpenHouse> {
  override fun invoke(reader: ResponseReader): GraphOpenHouse = GraphOpenHouse(reader)

  companion object {
    @JvmField
    val instance: UpcomingOpenHouseFragmentsReader = UpcomingOpenHouseFragmentsReader()
  }
}
