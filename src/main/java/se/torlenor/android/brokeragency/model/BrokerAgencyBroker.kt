/*
 * Parcelable data holder for one broker: a required id plus an optional name and an optional
 * profile image.
 */
package se.torlenor.android.brokeragency.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrokerAgencyBroker(
    val id: String = "",
    val name: String? = "",
    val profileImage: String? = null
) : Parcelable
