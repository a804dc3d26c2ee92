package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

/**
 * Same companion invoke as SimilarSoldListingSoldReader, kept as a separate value for
 * SimilarSoldListing1.
 */
internal val SimilarSoldListing1SoldReader: (ResponseReader) -> GraphSoldPropertyListing = GraphSoldPropertyListing.Companion::invoke
