package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps only the fragments of Broker, and the Any return hides the concrete type from callers.
 */
object BrokerFragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Broker.Fragments.invoke(responseReader)
    }
}
