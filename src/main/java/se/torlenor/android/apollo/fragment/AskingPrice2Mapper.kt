/*
 * Lets AskingPrice2 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * AskingPrice2's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice2> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice2 =
      GraphPropertyListingItemLarge.AskingPrice2.invoke(responseReader)
}
