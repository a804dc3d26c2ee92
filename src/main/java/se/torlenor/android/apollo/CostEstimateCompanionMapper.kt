package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so cast to GetActivePropertyQuery.CostEstimate before reading fields.
 */
object CostEstimateCompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.CostEstimate.invoke(responseReader)
    }
}
