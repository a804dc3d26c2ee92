/*
 * Parcelable launch arguments for the broker profile screen; each field may be null.
 */
package se.torlenor.android.v2.brokerprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrokerProfileConfiguration(
    val brokerId: String?,
    val brokerImage: String?,
    val brokerName: String?,
) : Parcelable
