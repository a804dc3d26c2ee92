/*
 * Wraps the GraphVideoAttachment constructor as a singleton function value that maps a
 * ResponseReader to that fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphVideoAttachment

object VideoAttachmentFragmentReader : (ResponseReader) -> GraphVideoAttachment {
    override fun invoke(reader: ResponseReader): GraphVideoAttachment = GraphVideoAttachment(reader)
}
