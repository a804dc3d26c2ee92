package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same pattern for the Fragments type: reading is delegated entirely to Fragments.invoke.
 */
class AskingPriceFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice.Fragments> {
    override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice.Fragments =
        GetProjectUnitDetailsQuery.AskingPrice.Fragments.invoke(reader)
}
