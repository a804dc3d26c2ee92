package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency

/**
 * The private constructor means all callers reuse instance. The mapper keeps no fields.
 */
internal class BrokerAgencyMapper private constructor() : (ResponseReader) -> BrokerAgency {
    override fun invoke(reader: ResponseReader) = BrokerAgency(reader)

    companion object {
        val instance = BrokerAgencyMapper()
    }
}
