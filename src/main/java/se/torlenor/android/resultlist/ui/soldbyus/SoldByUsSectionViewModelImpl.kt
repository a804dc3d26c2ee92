/*
 * Builds the sold-by-us section from a SoldByUsSection and inserts it into a ListItem list owned
 * by the caller, changing that list in place. It first picks the insert position from the native
 * ad index. It then maps each sale to a SoldByUsSale with empty-string fallbacks. The section is
 * added only when sales were produced, with the caller's click, swipe and impression callbacks
 * wired into the item.
 */
package se.torlenor.android.resultlist.ui.soldbyus

import os.SoldByUsSectionItem

import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.apollo.type.SoldByUsMatchType

import xs.SoldByUsSale

import zk.SoldByUsSection

class SoldByUsSectionViewModelImpl {

    fun populateSoldByMeSection(
        items: MutableList<ListItem>,
        soldByUs: SoldByUsSection?,
        nativeAdIndex: Int?,
        onBrokerAgencyClick: (expand: Boolean) -> Unit,
        onSaleItemClick: (index: Int) -> Unit,
        onSalesCarouselSwipe: () -> Unit,
        onSalesCarouselSwipeEnd: () -> Unit,
        onImpression: () -> Unit
    ) {
        /* Place the section at the native ad index when there is one within the list.
         * Otherwise put it in the last position.
         */
        val position = if (nativeAdIndex == null || nativeAdIndex == -1 || items.size < nativeAdIndex) {
            // Example: with 10 items, a native ad index of null, -1 or 12 puts the section at 10,
            // the end; an index of 4 inserts it at 4 and shifts later items down.
            items.size
        } else {
            nativeAdIndex
        }
        // This is null when soldByUs is null; missing text fields become empty strings, while the
        // publication date stays nullable.
        val sales = soldByUs?.sales?.map {
            val sale = it.sale
            SoldByUsSale(
                publicationDate = sale.publicationDate?.date,
                agentNames = it.brokers.toList(),
                street = sale.streetAddress ?: "",
                timeAgo = sale.timeAgo ?: "",
                resultText = sale.result?.content?.text ?: "",
                geographical = sale.geographicalArea ?: "",
                sellingPrice = sale.sellingPrice ?: ""
            )
        }

        // Skipping the add when sales is null is what lets the sales!! below hold.
        soldByUs?.takeIf { sales != null }?.let {
            items.add(
                position,
                SoldByUsSectionItem(
                    it.brokerAgency.adTexts.map { adText -> adText.text }.toList(),
                    it.brokerAgency.salesCount,
                    it.brokerAgency.headline,
                    it.brokerAgency.name,
                    it.brokerAgency.logo?.url,
                    { isExpanded ->
                        it.brokerAgency.name
                        onBrokerAgencyClick(isExpanded) },
                    { itemIndex ->
                        onSaleItemClick(itemIndex) },
                    onSalesCarouselSwipe,
                    onSalesCarouselSwipeEnd,
                    onImpression,
                    it.title,
                    it.matchType == SoldByUsMatchType.MY_HOME,
                    sales!!
                )
            )
        }
    }
}
