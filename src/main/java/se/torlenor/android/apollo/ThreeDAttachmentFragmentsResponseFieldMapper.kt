package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds ThreeDAttachment.Fragments, a different type from what the ThreeDAttachment mapper
 * returns.
 */
class ThreeDAttachmentFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.ThreeDAttachment.Fragments.invoke(responseReader)
}
