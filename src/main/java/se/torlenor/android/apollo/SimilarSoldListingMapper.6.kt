package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SimilarSoldListing.invoke; this mapper adds no reading logic of its own.
 */
class SimilarSoldListingMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing {
        return GetProjectUnitDetailsQuery.SimilarSoldListing.invoke(responseReader)
    }
}
