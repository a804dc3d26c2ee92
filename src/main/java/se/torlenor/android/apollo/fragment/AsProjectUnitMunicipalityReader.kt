/*
 * Turns a response reader into a municipality by passing the reader to the municipality
 * constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitMunicipalityReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Municipality2> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Municipality2 = GraphPropertyListingItemLarge.Municipality2(reader)
}
