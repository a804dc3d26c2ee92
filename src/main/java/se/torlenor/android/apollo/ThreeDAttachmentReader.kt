/*
 * Turns an Apollo ResponseReader into a GraphThreeDAttachment by handing the reader straight to
 * that type's constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment

class ThreeDAttachmentReader : (ResponseReader) -> GraphThreeDAttachment {

    override fun invoke(reader: ResponseReader): GraphThreeDAttachment {
        return GraphThreeDAttachment(reader)
    }

    companion object {
        /**
         * Shared instance; the class has no state, so callers can reuse this one.
         */
        val instance = ThreeDAttachmentReader()
    }
}
