/*
 * Holds everything the broker card needs to draw: broker and agency names, image URLs, contact
 * buttons, awards, an optional branding banner and the click callbacks. The companion supplies a
 * fully populated defaultState whose callbacks are private empty functions, so clicks on it do
 * nothing.
 */
package se.torlenor.android.listingdetails.listing.ui

import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.icons.IconType

/**
 * brandingBanner is the only property with a default, so every other field, including the nullable
 * name, avatar, agency and logo values, must be passed explicitly.
 */
data class BrokerCardState(
    val brokerName: String?,
    val brokerAvatarUrl: String?,
    val brokerAgencyName: String?,
    val showBrokerProfile: Boolean,
    val contactButtons: List<ContactButton>,
    val awards: List<Award>,
    val brandingBanner: BrandingState? = null,
    val brokerAgencyLogoUrl: String?,
    val onBrokerProfileClick: () -> Unit,
    val onBrokerAgencyClick: () -> Unit,
) {
    /**
     * One contact action; variant picks its button style, e.g. the sample marks E-post as Primary
     * and Ring and SMS as Secondary.
     */
    data class ContactButton(
        val label: String,
        val icon: IconType,
        val variant: ButtonVariant,
        val onClick: () -> Unit,
    )

    companion object {
        /**
         * brokerAvatarUrl is null and brandingBanner falls back to null, so the sample covers
         * those empty cases.
         */
        val defaultState = BrokerCardState(
            brokerName = "Siegward Catarina",
            brokerAvatarUrl = null,
            brokerAgencyName = "Mäklarfirman AB",
            brokerAgencyLogoUrl = "https://www.agency-logos.example/agency/wide",
            showBrokerProfile = true,
            contactButtons = listOf(
                ContactButton("Ring", IconType.Phone, ButtonVariant.Secondary, ::onRingClick),
                ContactButton("SMS", IconType.Mobile, ButtonVariant.Secondary, ::onSmsClick),
                ContactButton("E-post", IconType.Envelope, ButtonVariant.Primary, ::onEmailClick),
            ),
            awards = listOf(Award.SAMPLE),
            onBrokerProfileClick = ::onNoopBrokerProfileClick,
            onBrokerAgencyClick = ::onNoopBrokerAgencyClick,
        )

        private fun onRingClick() {}
        private fun onSmsClick() {}
        private fun onEmailClick() {}
        private fun onNoopBrokerProfileClick() {}
        private fun onNoopBrokerAgencyClick() {}
    }
}
