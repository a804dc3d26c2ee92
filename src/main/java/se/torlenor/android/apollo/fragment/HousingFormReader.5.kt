package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm5

/**
 * Wraps HousingForm5.invoke so it can be passed as a function value.
 */
object HousingFormReader : Function1<ResponseReader, HousingForm5> {
  override fun invoke(reader: ResponseReader): HousingForm5 = HousingForm5.invoke(reader)
}
