package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.BrokerAgency1

/**
 * Holds no state; every call constructs a new BrokerAgency1.
 */
object BrokerAgency1Reader : (ResponseReader) -> BrokerAgency1 {
    override fun invoke(reader: ResponseReader): BrokerAgency1 {
return BrokerAgency1(reader)
    }
}
