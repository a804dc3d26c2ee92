package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SimilarListing.invoke; this mapper adds no checks of its own to the reader.
 */
class SimilarListingMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing {
        return GetProjectUnitDetailsQuery.SimilarListing.invoke(responseReader)
    }
}
