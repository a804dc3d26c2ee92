package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to BankComparisonGroup.invoke, so the field reading rules live on the model type.
 */
class BankComparisonGroupMapper : ResponseFieldMapper<GetActivePropertyQuery.BankComparisonGroup> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankComparisonGroup =
        GetActivePropertyQuery.BankComparisonGroup.invoke(responseReader)
}
