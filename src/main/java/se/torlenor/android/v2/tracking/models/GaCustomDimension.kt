/*
 * Pairs a custom dimension number with its value, parcelable between components.
 */
package se.torlenor.android.v2.tracking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GaCustomDimension(val identifier: Int, val value: String) : Parcelable
