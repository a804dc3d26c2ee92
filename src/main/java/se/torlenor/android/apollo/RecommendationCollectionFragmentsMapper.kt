/*
 * Implements ResponseFieldMapper by passing the reader unchanged to
 * RecommendationCollection.Fragments' invoke, so callers must cast the Any? it returns.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecommendationCollectionFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.RecommendationCollection.Fragments.invoke(responseReader)
}
