package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps only the Fragments part of AskingPrice, not the whole AskingPrice object.
 */
class AskingPriceFragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice.Fragments = GraphPropertyListingMedium.AskingPrice.Fragments.invoke(responseReader)
}
