package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers cast to GetActivePropertyQuery.BrokerAgency to use its fields.
 */
object BrokerAgencyCompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.BrokerAgency.invoke(responseReader)
    }
}
