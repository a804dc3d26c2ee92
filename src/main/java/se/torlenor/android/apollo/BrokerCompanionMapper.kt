package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is typed Any, so cast it to GetActivePropertyQuery.Broker before use.
 */
object BrokerCompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Broker.invoke(responseReader)
    }
}
