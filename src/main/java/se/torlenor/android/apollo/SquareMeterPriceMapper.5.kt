package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SquareMeterPrice.invoke; this mapper adds no reading logic of its own.
 */
class SquareMeterPriceMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice {
        return GetProjectUnitDetailsQuery.SquareMeterPrice.invoke(responseReader)
    }
}
