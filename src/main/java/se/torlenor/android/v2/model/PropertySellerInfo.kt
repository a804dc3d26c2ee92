/*
 * Holds seller-side facts about a listing: foreclosure flag, view count and publish time.
 */
package se.torlenor.android.v2.model

import java.util.Date

/**
 * View count and publish date default to null when unknown.
 */
data class PropertySellerInfo(
    val propertyId: String = "",
    val isForeclosure: Boolean = false,
    val timesViewed: Int? = null,
    val publishedAt: Date? = null
)
