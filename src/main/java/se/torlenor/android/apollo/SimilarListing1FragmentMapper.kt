package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SimilarListing1.Fragments through its invoke; parsing changes belong there, not in this
 * class.
 */
class SimilarListing1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing1.Fragments {
        return GetProjectUnitDetailsQuery.SimilarListing1.Fragments.invoke(responseReader)
    }
}
