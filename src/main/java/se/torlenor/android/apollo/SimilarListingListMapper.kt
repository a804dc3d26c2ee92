package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing

/**
 * Reads each element of the similar-listings list as a nested object, using SimilarListingMapper.
 * Callers share listInstance.
 */
internal class SimilarListingListMapper private constructor() : (ResponseReader.ListItemReader) -> SimilarListing {
    override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing {
        return reader.readObject<SimilarListing>(SimilarListingMapper.instance)
    }

    companion object {
        val listInstance = SimilarListingListMapper()
    }
}
