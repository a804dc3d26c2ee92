package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes the reader straight to AskingPrice1.invoke; no extra parsing happens here.
 */
object AsProjectUnitAskingPriceReader : Function1<ResponseReader, GraphPropertyListingMedium.AskingPrice1> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AskingPrice1 =
      GraphPropertyListingMedium.AskingPrice1.invoke(reader)
}
