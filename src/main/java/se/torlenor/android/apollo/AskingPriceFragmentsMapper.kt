package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AskingPrice.Fragments.invoke; the same reader is passed through, not a copy made
 * here.
 */
class AskingPriceFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.AskingPrice.Fragments> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.AskingPrice.Fragments =
        GetActivePropertyQuery.AskingPrice.Fragments.invoke(responseReader)
}
