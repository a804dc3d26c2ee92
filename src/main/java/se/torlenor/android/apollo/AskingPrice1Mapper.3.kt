package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mirrors AskingPriceMapper but targets AskingPrice1, a distinct type despite the similar name.
 */
class AskingPrice1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice1> {
    override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice1 =
        GetProjectUnitDetailsQuery.AskingPrice1.invoke(reader)
}
