package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SimilarSoldListing1.invoke; it is kept apart from SimilarSoldListingMapper because
 * the types differ.
 */
class SimilarSoldListing1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing1 {
        return GetProjectUnitDetailsQuery.SimilarSoldListing1.invoke(responseReader)
    }
}
