/*
 * Maps a response reader to a ToplistingAd by delegating to its invoke factory, for Apollo APIs
 * expecting a ResponseFieldMapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.ToplistingAd

class ToplistingAdMapper : ResponseFieldMapper<ToplistingAd> {
  override fun map(responseReader: ResponseReader): ToplistingAd = ToplistingAd.invoke(responseReader)
}
