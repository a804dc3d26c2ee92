/*
 * A singleton reader function that builds a GraphPropertyListingItemLarge.HousingForm2 from a
 * ResponseReader, and because it is an object it needs no companion instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitHousingForm2Reader: Function1<ResponseReader, GraphPropertyListingItemLarge.HousingForm2> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.HousingForm2 = GraphPropertyListingItemLarge.HousingForm2(reader)
}
