/*
 * Records clicks on mortgage partner links on a listing page as Amplitude events. Each public
 * entry point picks a promo type and passes it to trackBankLink. trackBankLink fixes the
 * identifier, category, partner context and link context to their mortgage values, and uses the
 * bank name as both link text and partner name.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkCategory
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkContext
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkIdentifier
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkPromoType
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.PartnerContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

class BankLinkTracker(
    val analytics: AnalyticsComponent,
    val listingPage: ListingOrSoldPage.ListingPage,
) {

    fun trackBankLink(
        bankName: String,
        url: String,
        linkPromoType: LinkPromoType
    ) {
        // The listing wrapper is fetched on each call for the page given at construction, so every
        // event from one tracker is tied to that same listing page.
        analytics.amplitudeTracker.getListingWrapper(listingPage).trackPartnerOutboundLinkClicked(
            url = url,
            linkText = bankName,
            linkIdentifier = LinkIdentifier.MORTGAGE_OUTBOUND_LINK,
            linkCategory = LinkCategory.LISTING_CALCULATOR,
            partnerContext = PartnerContext.MORTGAGE,
            partnerName = bankName,
            linkContext = LinkContext.MORTGAGE,
            linkPromoType = linkPromoType
        )
    }

    fun trackPromotedBankLink(bankName: String, url: String) {
        trackBankLink(
            bankName = bankName,
            url = url,
            linkPromoType = LinkPromoType.PROMOTED_BANKS
        )
    }

    fun trackBasicBankLink(bankName: String, url: String) {
        trackBankLink(
            bankName = bankName,
            url = url,
            linkPromoType = LinkPromoType.BASIC
        )
    }

    /**
     * @param isBankAffiliate selects [LinkPromoType.HQ_BANK_RAKETEN] instead of [LinkPromoType.BANK_RAKETEN] as promo type.
     */
    fun trackRakutenLink(
        url: String,
        name: String,
        isBankAffiliate: Boolean
    ) {
        // The name argument is passed as bankName, so it fills both link text and partner name, as
        // in the other entry points.
        trackBankLink(
            bankName = name,
            url = url,
            linkPromoType = if (isBankAffiliate) {
                LinkPromoType.HQ_BANK_RAKETEN
            } else {
                LinkPromoType.BANK_RAKETEN
            }
        )
    }
}
