package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a SimilarSoldListing by handing the reader straight to its constructor.
 */
class SimilarSoldListingMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing {
       return GetClassicProjectByIdQuery.SimilarSoldListing(responseReader)
    }
}
