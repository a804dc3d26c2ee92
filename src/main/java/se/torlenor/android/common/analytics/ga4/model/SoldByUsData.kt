/*
 * Made Parcelable by @Parcelize so it can travel in a Bundle; every field except myHomeMatchStatus
 * may be null.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SoldByUsData(
    val brokerAgencyId : String?,
    val brokerAgencyName : String?,
    val myHomeMatchStatus : Boolean,
    val locationId : Int?,
    val salesCount : Int?
) : Parcelable
