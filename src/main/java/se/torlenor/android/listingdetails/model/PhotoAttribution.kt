/*
 * Parcelable value holding a photo's credits, so it can pass through Android bundles; only the
 * agency name is non-null.
 */
package se.torlenor.android.listingdetails.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoAttribution(
    val photographerName: String?,
    val photoAgencyName: String,
    val photoAgencyLogoUrl: String?,
    val websiteUrl: String?,
) : Parcelable
