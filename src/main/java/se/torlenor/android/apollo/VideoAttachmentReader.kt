/*
 * Converts an Apollo ResponseReader into a GraphVideoAttachment by handing the reader straight to
 * that type's constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphVideoAttachment

class VideoAttachmentReader : (ResponseReader) -> GraphVideoAttachment {

    override fun invoke(reader: ResponseReader): GraphVideoAttachment {
        return GraphVideoAttachment(reader)
    }

    companion object {
        /**
         * Shared instance; the class keeps no state, so callers can reuse this one.
         */
        val instance = VideoAttachmentReader()
    }
}
