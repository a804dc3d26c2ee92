package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the Thumbnail Fragments constructor as a mapper; the reader passes through unchanged.
 */
internal class ThumbnailFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.Thumbnail.Fragments> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Thumbnail.Fragments =
      GetActivePropertyQuery.Thumbnail.Fragments(responseReader)
}
