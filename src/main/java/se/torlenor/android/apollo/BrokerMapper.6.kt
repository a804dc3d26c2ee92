package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerMapper : ResponseFieldMapper<GetProProjectByIdQuery.Broker?> {
    /**
     * Delegates to Broker.invoke; the nullable type matches the mapper's type argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Broker? {
        return GetProProjectByIdQuery.Broker.invoke(responseReader)
    }
}
