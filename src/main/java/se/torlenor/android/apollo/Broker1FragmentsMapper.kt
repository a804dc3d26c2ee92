package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Broker1 fragments and stays distinct from BrokerFragmentsMapper despite the identical
 * shape.
 */
object Broker1FragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.Broker1.Fragments.invoke(responseReader)
    }
}
