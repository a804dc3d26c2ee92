/*
 * Builds a HousingForm3 by delegating to HousingForm3.invoke, as a function value that can be
 * passed wherever a reader callback is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm3

object ProjectHousingFormReader : Function1<ResponseReader, HousingForm3> {
  override fun invoke(reader: ResponseReader): HousingForm3 = HousingForm3.invoke(reader)
}
