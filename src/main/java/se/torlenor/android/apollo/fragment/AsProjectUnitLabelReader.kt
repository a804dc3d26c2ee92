/*
 * Builds a label from a response reader by handing the reader to the label constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsProjectUnitLabelReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Label2> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Label2 = GraphPropertyListingItemLarge.Label2(reader)
}
