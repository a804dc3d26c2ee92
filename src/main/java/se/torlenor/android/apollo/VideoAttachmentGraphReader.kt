/*
 * Exposes GraphVideoAttachment reading as a singleton function value for reader-lambda parameters.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphVideoAttachment

object VideoAttachmentGraphReader : (ResponseReader) -> GraphVideoAttachment {
  /**
   * Passes the reader straight through; parsing happens entirely inside
   * GraphVideoAttachment.invoke.
   */
  override operator fun invoke(reader: ResponseReader): GraphVideoAttachment =
      GraphVideoAttachment.invoke(reader)
}
