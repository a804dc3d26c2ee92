package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.BrokerAgency

/**
 * Stateless singleton exposing BrokerAgency.invoke as a function value for nested reads.
 */
internal object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
  override fun invoke(reader: ResponseReader): BrokerAgency {
    return BrokerAgency.invoke(reader)
  }
}
