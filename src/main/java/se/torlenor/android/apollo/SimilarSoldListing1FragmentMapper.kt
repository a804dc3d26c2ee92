package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SimilarSoldListing1.Fragments through its invoke; parsing changes belong in
 * Fragments.invoke, not here.
 */
class SimilarSoldListing1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments {
        return GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
    }
}
