/*
 * Carries an optional Page through Android Parcels; @RawValue makes Parcelize write Page with
 * Parcel.writeValue instead of generated code.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Deprecated(message = "Viewmodels for every screen should have a non-nullable page for GA4, other properties here are only relevant to UA")
@Parcelize
data class TrackingConfigs(
    val page: @RawValue Page? = null
) : Parcelable
