package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps CostEstimate fragments, with no compile-time type on the Any result.
 */
object CostEstimateFragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.CostEstimate.Fragments.invoke(responseReader)
    }
}
