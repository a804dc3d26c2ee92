/*
 * Lets AskingPrice2.Fragments be used where Apollo expects a ResponseFieldMapper: map hands the
 * reader straight to that type's companion invoke and returns the Fragments it builds.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice2.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice2.Fragments =
      GraphPropertyListingItemLarge.AskingPrice2.Fragments.invoke(responseReader)
}
