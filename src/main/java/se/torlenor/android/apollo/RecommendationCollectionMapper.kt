/*
 * Lets Apollo map a RecommendationCollection by handing the reader to its invoke, so callers must
 * cast the Any? result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecommendationCollectionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.RecommendationCollection.invoke(responseReader)
}
