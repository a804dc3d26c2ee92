/*
 * Parcelable bundle of a broker's id, image and name, each of which may be null.
 */
package se.torlenor.android.brokerprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrokerProfileConfiguration(
    val brokerId: String?,
    val brokerImage: String?,
    val brokerName: String?,
) : Parcelable
