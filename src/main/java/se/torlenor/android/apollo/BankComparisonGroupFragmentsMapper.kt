package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to BankComparisonGroup.Fragments.invoke; the same reader is passed through, not a copy
 * made here.
 */
class BankComparisonGroupFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.BankComparisonGroup.Fragments> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankComparisonGroup.Fragments =
        GetActivePropertyQuery.BankComparisonGroup.Fragments.invoke(responseReader)
}
