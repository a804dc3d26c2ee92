/*
 * Exposes SquareMeterPrice parsing as a Function1 singleton over a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMeterPriceReader: Function1<ResponseReader, GraphPropertyListingItemLarge.SquareMeterPrice> {
  /**
   * The reader is handed unchanged to the SquareMeterPrice companion, which does the parsing.
   */
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.SquareMeterPrice =
      GraphPropertyListingItemLarge.SquareMeterPrice.Companion.invoke(responseReader)
}
