package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Thumbnail's Fragments. Which fields are read, and in what order, is decided by
 * Fragments.invoke, not here.
 */
class ThumbnailFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments {
    return GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments.invoke(responseReader)
  }
}
