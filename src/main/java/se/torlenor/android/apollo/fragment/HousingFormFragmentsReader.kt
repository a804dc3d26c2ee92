/*
 * Function class turning a ResponseReader into a GraphHousingForm; unlike the object readers here,
 * it is a class whose shared instance lives in its companion.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class HousingFormFragmentsReader : Function1<ResponseReader, GraphHousingForm> {
  override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm(reader)

  companion object {
    // @JvmField exposes instance to Java as a plain static field instead of through a Companion
    // getter.
    @JvmField
    val instance: HousingFormFragmentsReader = HousingFormFragmentsReader()
  }
}
