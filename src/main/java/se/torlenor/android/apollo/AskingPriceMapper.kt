package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AskingPrice.invoke, so the field reading rules live on the model.
 */
class AskingPriceMapper : ResponseFieldMapper<GetActivePropertyQuery.AskingPrice> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.AskingPrice =
        GetActivePropertyQuery.AskingPrice.invoke(responseReader)
}
