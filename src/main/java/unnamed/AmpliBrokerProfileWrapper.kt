/*
 * Turns broker-profile interactions into Amplitude events. Each method reads the agency name,
 * agency id and broker id from the BrokerProfilePage given at construction, passes each through
 * orAmpliDefault, and hands them with fixed enum values to the matching Ampli track call.
 * brokerData is read again on every call, so an event carries whatever the page holds at that
 * moment. The class keeps no state of its own, and its methods may be called in any order.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactInfoClicked
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage

class AmpliBrokerProfileWrapper(
    private val ampli: Ampli,
    private val brokerProfilePage: BrokerProfilePage
) {

    /**
     * Reports a tap on a broker. isAgency picks BROKER_AGENCY or BROKER as the entity. The promo
     * type is UPGRADED only when brokerData exists and upgraded is exactly true, so null data or a
     * null upgraded flag both give BASIC.
     */
    fun trackBrokerClicked(isAgency: Boolean) {
        ampli.trackBrokerClicked(
            brokerAgencyName = brokerProfilePage.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = brokerProfilePage.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = if (isAgency) {
                BrokerClicked.BrokerEntity.BROKER_AGENCY
            } else {
                BrokerClicked.BrokerEntity.BROKER
            },
            brokerPromoType = if (brokerProfilePage.brokerData?.upgraded == true) {
                BrokerClicked.BrokerPromoType.UPGRADED
            } else {
                BrokerClicked.BrokerPromoType.BASIC
            },
            contentGroup = BrokerClicked.ContentGroup.BROKER,
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            screenName = BrokerClicked.ScreenName.BROKER_PROFILE,
            brokerId = brokerProfilePage.brokerData?.brokerId.orAmpliDefault
        )
    }


    /**
     * Reports that the contact form opened. The agency name goes into the abbreviation property
     * and the broker id into screenUid. The entity is always BROKER here, and map zoom level and
     * object ids are sent as the literal _na.
     */
    fun trackContactFormOpened(formIdentifier: BrokerContactFormOpened.FormIdentifier) {
        ampli.trackBrokerContactFormOpened(
            abbreviation = brokerProfilePage.brokerData?.agencyName.orAmpliDefault,
            agencyId = brokerProfilePage.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = BrokerContactFormOpened.BrokerEntity.BROKER,
            contactType = BrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = BrokerContactFormOpened.ContentGroup.BROKER,
            formCategory = BrokerContactFormOpened.FormCategory.BROKER_CONTACT,
            formContext = BrokerContactFormOpened.FormContext.BROKER_PROFILE,
            formIdentifier = formIdentifier,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactFormOpened.ScreenName.BROKER_PROFILE,
            screenUid = brokerProfilePage.brokerData?.brokerId.orAmpliDefault
        )
    }

    /**
     * Uses the same property mapping as trackContactFormOpened, with SUBMIT_FORM as the contact
     * type. phoneNumberField records the caller's flag for whether a phone number was given.
     */
    fun trackContactFormSubmitted(formIdentifier: BrokerContactFormSubmitted.FormIdentifier, phoneNumberProvided: Boolean) {
        ampli.trackBrokerContactFormSubmitted(
            abbreviation = brokerProfilePage.brokerData?.agencyName.orAmpliDefault,
            agencyId = brokerProfilePage.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = BrokerContactFormSubmitted.BrokerEntity.BROKER,
            contactType = BrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = BrokerContactFormSubmitted.ContentGroup.BROKER,
            formCategory = BrokerContactFormSubmitted.FormCategory.BROKER_CONTACT,
            formContext = BrokerContactFormSubmitted.FormContext.BROKER_PROFILE,
            formIdentifier = formIdentifier,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactFormSubmitted.ScreenName.BROKER_PROFILE,
            screenUid = brokerProfilePage.brokerData?.brokerId.orAmpliDefault,
            phoneNumberField = phoneNumberProvided
        )
    }

    /**
     * Reports a tap on one contact option. The when maps Call, Form, ShowBrokerContact and SMS
     * with no else branch, so a new ContactMethod value stops compilation here until it is mapped.
     */
    fun trackContactInfoClicked(contactType: ContactMethod, isAgency: Boolean) {
        ampli.trackBrokerContactInfoClicked(
            abbreviation = brokerProfilePage.brokerData?.agencyName.orAmpliDefault,
            agencyId = brokerProfilePage.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = if (isAgency) {
                BrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY
            } else {
                BrokerContactInfoClicked.BrokerEntity.BROKER
            },
            contactType = when (contactType) {
                ContactMethod.Call -> BrokerContactInfoClicked.ContactType.PHONE
                // Form maps to OPEN_FORM, which is the same contact type that
                // trackContactFormOpened sends.
                ContactMethod.Form -> BrokerContactInfoClicked.ContactType.OPEN_FORM
                ContactMethod.ShowBrokerContact -> BrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO
                ContactMethod.SMS -> BrokerContactInfoClicked.ContactType.SMS
            },
            contentGroup = BrokerContactInfoClicked.ContentGroup.BROKER,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactInfoClicked.ScreenName.BROKER_PROFILE,
            screenUid = brokerProfilePage.brokerData?.brokerId.orAmpliDefault
        )
    }
}
