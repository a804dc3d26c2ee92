package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the Fragments holder of SimilarSoldListing by passing the reader through unchanged.
 */
class SimilarSoldListingFragmentsMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing.Fragments>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing.Fragments {
       return GetClassicProjectByIdQuery.SimilarSoldListing.Fragments(responseReader)
    }
}
