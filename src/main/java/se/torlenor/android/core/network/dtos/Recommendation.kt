/*
 * Holds one recommendation entry with display texts, a search, a sort key and a tracking
 * identifier, readable by Moshi and passable as a Parcelable.
 */
package se.torlenor.android.core.network.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Recommendation(val title: String,
                          val subtitle: String,
                          val search: ListingSearch,
                          val sort: String,
                          var trackingIdentifier: String) : Parcelable {

    enum class Type(val typeName: String) {
        SEARCH("Sökning"),
        PROPERTY("Objekt")
    }
}
