package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the constructor so it can be passed as a reader function.
 */
internal object ImagesReader : (ResponseReader) -> GetActivePropertyQuery.Images {
  override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Images =
      GetActivePropertyQuery.Images(reader)
}
