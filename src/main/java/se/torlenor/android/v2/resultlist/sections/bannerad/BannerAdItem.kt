/*
 * Wraps a BannerAd so it can sit in a ListItem list; fromBannerAd simply calls the constructor.
 */
package se.torlenor.android.v2.resultlist.sections.bannerad

import se.torlenor.android.bannerad.BannerAd
import se.torlenor.android.domain.models.ListItem

data class BannerAdItem(val bannerAd: BannerAd) : ListItem {
    companion object {
        fun fromBannerAd(bannerAd: BannerAd): BannerAdItem {
            return BannerAdItem(bannerAd)
        }
    }
}
