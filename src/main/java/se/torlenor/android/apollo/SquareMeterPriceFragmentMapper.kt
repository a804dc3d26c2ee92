package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SquareMeterPrice.Fragments through its invoke; all field reading happens there, not in this
 * class.
 */
class SquareMeterPriceFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments {
        return GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments.invoke(responseReader)
    }
}
