/*
 * Adapts SoldListings parsing to Apollo's ResponseFieldMapper; map forwards the reader to
 * SoldListings.invoke and adds no logic.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class SoldListingsMapper: ResponseFieldMapper<GetBrokerProfileQuery.SoldListings> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.SoldListings =
      GetBrokerProfileQuery.SoldListings.invoke(responseReader)
}
