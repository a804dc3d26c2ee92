package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SimilarListing1.invoke; it is separate from SimilarListingMapper because the types
 * differ.
 */
class SimilarListing1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing1 {
        return GetProjectUnitDetailsQuery.SimilarListing1.invoke(responseReader)
    }
}
