/*
 * Location value with id, full name and type, each defaulting to an empty string, usable with
 * Moshi, kotlinx.serialization and Parcelable.
 */
package unnamed

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
@SerialName("se.torlenor.android.domain.dtos.Location")
public data class Location(
    val id: String = "",
    val fullName: String = "",
    val type: String = "",
) : Parcelable
