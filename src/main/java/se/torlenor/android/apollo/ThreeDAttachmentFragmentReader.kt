/*
 * A singleton function object that builds a GraphThreeDAttachment from a ResponseReader through
 * that type's companion invoke operator.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment

object ThreeDAttachmentFragmentReader : Function1<ResponseReader, GraphThreeDAttachment> {
  override fun invoke(reader: ResponseReader): GraphThreeDAttachment =
      GraphThreeDAttachment.invoke(reader)
}
