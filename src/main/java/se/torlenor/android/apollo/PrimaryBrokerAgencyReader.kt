/*
 * Offers PrimaryBrokerAgency parsing as a (ResponseReader) -> PrimaryBrokerAgency function,
 * mirroring PrimaryBrokerAgencyMapper in lambda form.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class PrimaryBrokerAgencyReader: (ResponseReader) -> GetBrokerProfileQuery.PrimaryBrokerAgency {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.PrimaryBrokerAgency =
      GetBrokerProfileQuery.PrimaryBrokerAgency.invoke(reader)

  companion object {
    // A single shared instance is enough, because the reader holds no state between calls.
    val instance: PrimaryBrokerAgencyReader = PrimaryBrokerAgencyReader()
  }
}
