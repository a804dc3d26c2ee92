/*
 * Pairs a display-ready valuation text with its quantifier, made Parcelable by Parcelize.
 */
package se.torlenor.android.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValuationPoint(val formatted: String, val quantifier: String) : Parcelable
