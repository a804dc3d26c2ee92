/*
 * Contract for loading a broker's full profile details by broker id.
 */
package se.torlenor.android.v2.brokerprofile.data

import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails

interface BrokerProfileService {
	suspend fun getBrokerProfileDetails(id: String): BrokerProfileDetails
}
