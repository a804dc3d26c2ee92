/*
 * Credit for a photo, Parcelable so it can be passed in a Bundle. Only the agency name is
 * required.
 */
package se.torlenor.android.corelisting.model.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoAttribution(
    val photographerName: String?,
    val photoAgencyName: String,
    val photoAgencyLogoUrl: String?,
    val websiteUrl: String?,
) : Parcelable {
    companion object {
        /**
         * Sample with every field filled in.
         */
        val sample = PhotoAttribution(
            photographerName = "John Doe",
            photoAgencyName = "Agency",
            photoAgencyLogoUrl = "https://www.homes.example/photoagency",
            websiteUrl = "https://placekitten.com/48/48",
        )
    }
}
