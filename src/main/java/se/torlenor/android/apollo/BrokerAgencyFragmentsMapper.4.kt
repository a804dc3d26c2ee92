package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency.Fragments?> {
    /**
     * Delegates to BrokerAgency.Fragments.invoke; the nullable type matches the mapper's type
     * argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency.Fragments? {
        return GetProProjectByIdQuery.BrokerAgency.Fragments.invoke(responseReader)
    }
}
