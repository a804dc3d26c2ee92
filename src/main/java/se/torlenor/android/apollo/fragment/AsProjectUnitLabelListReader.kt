/*
 * Reads one label list item as an object, handing that object to the single label reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitLabelListReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Label2> {
  override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.Label2 = reader.readObject(AsProjectUnitLabelReader)
}
