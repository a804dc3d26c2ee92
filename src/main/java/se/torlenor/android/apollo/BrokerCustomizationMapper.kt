package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrokerCustomizationMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerCustomization?> {
    /**
     * Delegates to BrokerCustomization.invoke; the nullable type matches the mapper's type
     * argument.
     */
    override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerCustomization? {
        return GetProProjectByIdQuery.BrokerCustomization.invoke(responseReader)
    }
}
