package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.Broker.Fragments?> {
    /**
     * Delegates to Broker.Fragments.invoke; the nullable type matches the mapper's type argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Broker.Fragments? {
        return GetProProjectByIdQuery.Broker.Fragments.invoke(responseReader)
    }
}
