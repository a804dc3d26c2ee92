package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper adapter for AskingPrice1, a separate type from AskingPrice.
 */
class AskingPrice1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice1> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice1 = GraphPropertyListingMedium.AskingPrice1.invoke(responseReader)
}
