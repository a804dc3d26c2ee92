package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typed as Any, so callers must cast the result to GetActivePropertyQuery.BankGroup.
 */
object BankGroupCompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.BankGroup.invoke(responseReader)
    }
}
