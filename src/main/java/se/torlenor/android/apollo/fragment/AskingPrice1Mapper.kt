/*
 * Lets AskingPrice1 be used where Apollo expects a ResponseFieldMapper: map hands the reader to
 * AskingPrice1's companion invoke and returns its result.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AskingPrice1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AskingPrice1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice1 =
      GraphPropertyListingItemLarge.AskingPrice1.invoke(responseReader)
}
