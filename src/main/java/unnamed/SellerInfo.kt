/*
 * Seller details whose view count and publish date may be absent.
 */
package unnamed

import java.util.Date

data class SellerInfo(
    val isForeclosure: Boolean,
    val timesViewed: Int?,
    val publishedAt: Date?,
)
