package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to SquareMeterPrice1.invoke; it is separate from SquareMeterPriceMapper because the
 * types differ.
 */
class SquareMeterPrice1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice1> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice1 {
        return GetProjectUnitDetailsQuery.SquareMeterPrice1.invoke(responseReader)
    }
}
