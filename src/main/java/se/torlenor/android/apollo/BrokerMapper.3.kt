package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Broker

/**
 * Only instance can be created. Nothing is stored, so one object is shared.
 */
internal class BrokerMapper private constructor() : (ResponseReader) -> Broker {
    override fun invoke(reader: ResponseReader) = Broker(reader)

    companion object {
        val instance = BrokerMapper()
    }
}
