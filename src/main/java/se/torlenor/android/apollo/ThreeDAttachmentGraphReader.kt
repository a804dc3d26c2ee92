/*
 * Exposes GraphThreeDAttachment reading as a singleton function value, usable wherever a
 * (ResponseReader) -> GraphThreeDAttachment lambda is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphThreeDAttachment

object ThreeDAttachmentGraphReader : (ResponseReader) -> GraphThreeDAttachment {
  /**
   * Adds no reading logic of its own; the result is whatever the fragment's invoke returns.
   */
  override operator fun invoke(reader: ResponseReader): GraphThreeDAttachment =
      GraphThreeDAttachment.invoke(reader)
}
