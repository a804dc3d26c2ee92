package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.SimilarSoldListing

/**
 * SimilarSoldListingListItemReader parses every list element through this, so edits here also
 * reach list items.
 */
object SimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing> {
    override fun invoke(reader: ResponseReader) = SimilarSoldListing.invoke(reader)
}
