/*
 * Parcelable value with an optional numeric id and a required url string.
 */
package se.torlenor.android.core.network.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Calculator(
    val id: Int?,
    val url: String
) : Parcelable
