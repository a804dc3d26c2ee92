/*
 * Parcelable title and description pair for a warning about a property showing.
 */
package se.torlenor.android.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyShowingWarning(
    val title: String,
    val description: String
) : Parcelable
