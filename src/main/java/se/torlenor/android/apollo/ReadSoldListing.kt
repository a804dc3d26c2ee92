package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An objectReader for type SoldListing
 */
object ReadSoldListing : (ResponseReader) -> GetDeactivatedPropertyQuery.SoldListing {
  /**
   * Delegates to SoldListing.invoke so it can be passed as a reader function.
   */
  override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.SoldListing =
      GetDeactivatedPropertyQuery.SoldListing.invoke(reader)
}
