package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of BrokerAgency parsing, so it can go where reader functions are expected.
 */
class BrokerAgencyReader : Function1<ResponseReader, GetProProjectByIdQuery.BrokerAgency> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.BrokerAgency {
    return GetProProjectByIdQuery.BrokerAgency.invoke(reader)
  }

  companion object {
    val instance = BrokerAgencyReader()
  }
}
