package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the Fragments holder of SimilarSoldListing1 by passing the reader straight to its
 * constructor.
 */
class SimilarSoldListing1FragmentsMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments {
       return GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments(responseReader)
    }
}
