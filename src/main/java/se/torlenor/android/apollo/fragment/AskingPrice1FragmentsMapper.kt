/*
 * Lets AskingPrice1.Fragments be used where Apollo expects a ResponseFieldMapper: map hands the
 * reader straight to that type's companion invoke and returns the Fragments it builds.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice1.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice1.Fragments =
      GraphPropertyListingItemLarge.AskingPrice1.Fragments.invoke(responseReader)
}
