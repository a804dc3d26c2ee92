package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SimilarSoldListing.Fragments through its invoke; all field reading lives in
 * Fragments.invoke, not here.
 */
class SimilarSoldListingFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments {
        return GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments.invoke(responseReader)
    }
}
