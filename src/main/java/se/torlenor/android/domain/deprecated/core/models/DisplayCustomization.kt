/*
 * Parcelable holder for an optional broker logo string, null by default.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Use Domain models or Apollo models")
data class DisplayCustomization(
    val brokerLogo: String? = null,
) : Parcelable
