/*
 * Contract for inserting banner ad rows into a sold-property item list.
 */
package se.torlenor.android.v2.resultlist.soldproperty.ads

import se.torlenor.android.domain.models.ListItem

interface SoldAdsViewModel {

    fun populateAds(
        items: MutableList<ListItem>,
        adTargeting: String?
    )
}
