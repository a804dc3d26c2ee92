package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment

/**
 * Companion invoke as a function value producing a GraphThreeDAttachment from the reader.
 */
internal val ThreeDAttachmentFragmentReader: (ResponseReader) -> GraphThreeDAttachment =
    GraphThreeDAttachment.Companion::invoke
