package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same mapping as SimilarSoldListingMapper, but kept separate because SimilarSoldListing1 is a
 * distinct type.
 */
class SimilarSoldListing1Mapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing1>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing1 {
       return GetClassicProjectByIdQuery.SimilarSoldListing1(responseReader)
    }
}
