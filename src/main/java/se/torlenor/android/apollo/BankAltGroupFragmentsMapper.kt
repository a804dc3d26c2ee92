package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to BankAltGroup.Fragments.invoke; the same reader is passed through, not a copy made
 * here.
 */
class BankAltGroupFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.BankAltGroup.Fragments> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankAltGroup.Fragments =
        GetActivePropertyQuery.BankAltGroup.Fragments.invoke(responseReader)
}
