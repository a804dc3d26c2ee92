/*
 * Groups the lower, point and upper valuations, so each ValuationPoint is parcelled along with the
 * range.
 */
package se.torlenor.android.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValuationRange(val lower: ValuationPoint, val point: ValuationPoint, val upper: ValuationPoint) : Parcelable
