/*
 * Wraps GraphVideoAttachment.invoke as a stateless singleton Function1, passable wherever code
 * expects a ResponseReader-to-GraphVideoAttachment function.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphVideoAttachment

object VideoAttachmentFragmentReader : Function1<ResponseReader, GraphVideoAttachment> {
  override fun invoke(reader: ResponseReader): GraphVideoAttachment = GraphVideoAttachment.invoke(reader)
}
