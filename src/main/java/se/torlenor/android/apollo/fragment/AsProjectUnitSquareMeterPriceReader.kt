/*
 * Turns a response reader into a square meter price by passing the reader straight to the price
 * constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitSquareMeterPriceReader:
    Function1<ResponseReader, GraphPropertyListingItemLarge.SquareMeterPrice1> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.SquareMeterPrice1 =
      GraphPropertyListingItemLarge.SquareMeterPrice1(reader)
}
