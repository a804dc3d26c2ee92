package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

/**
 * Companion invoke held as a function value, matching the (ResponseReader) ->
 * GraphPropertyListingMedium shape.
 */
internal val SimilarListing1MediumReader: (ResponseReader) -> GraphPropertyListingMedium =
    GraphPropertyListingMedium.Companion::invoke
