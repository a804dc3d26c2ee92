package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one shared instance can serve every AskingPrice field read.
 */
object AskingPriceReader : (ResponseReader) -> GetProjectUnitDetailsQuery.AskingPrice {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.AskingPrice(reader)
}
