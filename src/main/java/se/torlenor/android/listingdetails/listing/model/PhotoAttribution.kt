/*
 * Parcelable attribution for a listing photo: the agency name is required, while photographer,
 * logo and website may be null.
 */
package se.torlenor.android.listingdetails.listing.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoAttribution(
    val photographerName: String?,
    val photoAgencyName: String,
    val photoAgencyLogoUrl: String?,
    val websiteUrl: String?,
) : Parcelable
