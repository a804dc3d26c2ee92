package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Municipality5

/**
 * Wraps Municipality5.invoke so it can be passed as a function value.
 */
object MunicipalityReader : Function1<ResponseReader, Municipality5> {
  override fun invoke(reader: ResponseReader): Municipality5 = Municipality5.invoke(reader)
}
