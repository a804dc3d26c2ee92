package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps AskingPrice.invoke so it can be passed where a ResponseFieldMapper is required.
 */
class AskingPriceMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice> {
    override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice =
        GetProjectUnitDetailsQuery.AskingPrice.invoke(reader)
}
