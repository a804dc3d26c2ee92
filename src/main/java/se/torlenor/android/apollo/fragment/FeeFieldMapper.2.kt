package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fee reading lives in its constructor; this mapper only forwards the reader.
 */
class FeeFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Fee> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Fee =
      GraphSoldPropertyListing.Fee(responseReader)
}
