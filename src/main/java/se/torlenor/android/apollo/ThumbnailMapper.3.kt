package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no fields, so a single instance can be reused for any number of responses.
 */
class ThumbnailMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail {
    return GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.invoke(responseReader)
  }
}
