/*
 * Holds a confidence level's formatted text and its optional enum value, parcelable so it can be
 * passed in Android bundles.
 */
package se.torlenor.android.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.apollo.type.HomeValuationConfidenceLevelValue

@Parcelize
data class ConfidenceLevel(
    val formatted: String,
    val value: HomeValuationConfidenceLevelValue?,
) : Parcelable
