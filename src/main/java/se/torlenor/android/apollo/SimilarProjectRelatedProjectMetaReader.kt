/*
 * Exposes RelatedProjectMeta reading as a singleton function value, usable wherever a
 * (ResponseReader) -> RelatedProjectMeta lambda is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.RelatedProjectMeta

object SimilarProjectRelatedProjectMetaReader : (ResponseReader) -> RelatedProjectMeta {
  /**
   * Holds no state, so the one shared instance can serve every call.
   */
  override operator fun invoke(reader: ResponseReader): RelatedProjectMeta =
      RelatedProjectMeta.invoke(reader)
}
