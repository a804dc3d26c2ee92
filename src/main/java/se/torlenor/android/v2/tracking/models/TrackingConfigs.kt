/*
 * Screen name, category and dimensions for one analytics screen view; all default empty.
 */
package se.torlenor.android.v2.tracking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingConfigs(
    val screenName: String = "",
    val category: String = "",
    val cds: List<GaCustomDimension> = listOf()
) : Parcelable
