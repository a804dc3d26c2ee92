package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency?> {
    /**
     * Delegates to BrokerAgency.invoke; the nullable type matches the mapper's type argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency? {
        return GetProProjectByIdQuery.BrokerAgency.invoke(responseReader)
    }
}
