/*
 * Parcelable, Moshi-serializable location entry with id, name and type, which default to 0 and
 * empty strings when absent.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Use Domain models or Apollo models")
@JsonClass(generateAdapter = true)
data class TorlenorLocationItem(
    val id: Int = 0,
    val name: String = "",
    val type: String = "",
) : Parcelable
