package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

/**
 * Companion invoke as a function value, so callers need no GraphSoldPropertyListing instance.
 */
internal val SimilarSoldListingSoldReader: (ResponseReader) -> GraphSoldPropertyListing =
    GraphSoldPropertyListing.Companion::invoke
