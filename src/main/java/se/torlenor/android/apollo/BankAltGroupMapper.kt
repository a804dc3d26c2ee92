package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to BankAltGroup.invoke, so the field reading rules live on the model.
 */
class BankAltGroupMapper : ResponseFieldMapper<GetActivePropertyQuery.BankAltGroup> {
    override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankAltGroup =
        GetActivePropertyQuery.BankAltGroup.invoke(responseReader)
}
