package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SimilarListing.Fragments through its invoke; all fragment reading happens there, not in
 * this class.
 */
class SimilarListingFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing.Fragments {
        return GetProjectUnitDetailsQuery.SimilarListing.Fragments.invoke(responseReader)
    }
}
