package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency1Mapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency1?> {
    /**
     * Delegates to BrokerAgency1.invoke, a type distinct from BrokerAgency; the nullable type
     * matches the mapper.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency1? {
        return GetProProjectByIdQuery.BrokerAgency1.invoke(responseReader)
    }
}
