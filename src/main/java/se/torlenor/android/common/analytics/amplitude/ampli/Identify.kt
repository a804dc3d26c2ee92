/*
 * Builds an identify event for the Amplitude Android SDK from a fixed set of optional properties.
 * The nested enums limit some properties to a closed set of strings. The secondary constructor
 * sets the event type, turns each enum into its value string, and passes other values through
 * unchanged. It then stores every non-null argument under its own fixed key in eventProperties.
 * Each instance holds only its own values, and nothing is shared between events.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Identify event that carries user properties.
 */
class Identify() : BaseEvent() {

    /**
     * Only the value string of these enums is written into the event, never the constant name. For
     * example, TORLENOR_EXPERIMENT is recorded as "Torlenor Experiment". Renaming a constant leaves
     * the recorded value unchanged, but editing its string changes what is sent.
     */
    enum class AppType(val value: String) {
        /**
         * Both constants are sent under the "App Type" key, and their value strings differ only by
         * the " Experiment" suffix.
         */
        TORLENOR_EXPERIMENT("Torlenor Experiment"),
        TORLENOR("Torlenor")
    }

    /**
     * Each value is title case with spaces, so DENIED is sent as "Denied" under the key "ATT
     * Status". Code that reads these values back must match that exact spelling.
     */
    enum class AttStatus(val value: String) {
        NOT_DETERMINED("Not determined"),
        RESTRICTED("Restricted"),
        DENIED("Denied"),
        AUTHORIZED("Authorized")
    }

    /**
     * Values are lowercase, so RELEASE is sent as "release" under "Build Type", not as the
     * constant name.
     */
    enum class BuildType(val value: String) {
        DEBUG("debug"),
        RELEASE("release")
    }

    /**
     * In this enum alone, each value string is the same as its constant name, so the name and the
     * sent value agree until one of them is edited. The other consent properties are plain Strings
     * and are not checked against this set.
     */
    enum class ConsentGoogleAdvertisingProducts(val value: String) {
        ACCEPTED("ACCEPTED"),
        REJECTED("REJECTED"),
        NOT_DETERMINED("NOT_DETERMINED")
    }

    /**
     * Language names are sent in lowercase under "User Language Setting", for example SWEDISH
     * becomes "swedish".
     */
    enum class UserLanguageSetting(val value: String) {
        ENGLISH("english"),
        SWEDISH("swedish")
    }

    /**
     * Builds the identify event; each user property is included only when its value is non-null.
     */
    constructor(
        experimentAndroidExploreHubV1: Any? = null,
        experimentHomeScreenAndroid: Any? = null,
        experimentRequirePhoneNumberListings: Any? = null,
        activeSeller: Boolean? = null,
        appType: AppType? = null,
        attStatus: AttStatus? = null,
        buildNumber: String? = null,
        buildType: BuildType? = null,
        consentAmplitudeAnalytics: String? = null,
        consentCustomerIo: String? = null,
        consentGoogleAdvertisingProducts: ConsentGoogleAdvertisingProducts? = null,
        consentTorlenorAnalytics: String? = null,
        consentTorlenorMarketing: String? = null,
        consentTorlenorPersonalisation: String? = null,
        dclid: String? = null,
        environment: String? = null,
        fbclid: String? = null,
        gbraid: String? = null,
        gclid: String? = null,
        gitBranch: String? = null,
        gitRef: String? = null,
        homesRegistered: Int? = null,
        initialDclid: String? = null,
        initialFbclid: String? = null,
        initialGbraid: String? = null,
        initialGclid: String? = null,
        initialKoClickId: String? = null,
        initialLiFatId: String? = null,
        initialMsclkid: String? = null,
        initialReferrer: String? = null,
        initialReferringDomain: String? = null,
        initialRtdCid: String? = null,
        initialTtclid: String? = null,
        initialTwclid: String? = null,
        initialUtmCampaign: String? = null,
        initialUtmContent: String? = null,
        initialUtmId: String? = null,
        initialUtmMedium: String? = null,
        initialUtmSource: String? = null,
        initialUtmTerm: String? = null,
        initialWbraid: String? = null,
        koClickId: String? = null,
        liFatId: String? = null,
        listingSearchesSaved: Int? = null,
        listingsSaved: Int? = null,
        loggedIn: Boolean? = null,
        msclkid: String? = null,
        ppid: String? = null,
        pushNotificationsEnabled: Boolean? = null,
        referrer: String? = null,
        referringDomain: String? = null,
        rtdCid: String? = null,
        systemPushNotificationsEnabled: Boolean? = null,
        ttclid: String? = null,
        userLanguageSetting: UserLanguageSetting? = null,
        utmCampaign: String? = null,
        utmContent: String? = null,
        utmId: String? = null,
        utmMedium: String? = null,
        utmSource: String? = null,
        utmTerm: String? = null,
        wbraid: String? = null
    ) : this() {
        // This is assigned after delegating to this(), so it replaces whatever value the base
        // constructor left. Calling the no-arg Identify() leaves both this field and
        // eventProperties as BaseEvent sets them.
        eventType = EventType.Identify.value

        // Each argument becomes either a one-element array holding a key-to-value pair or an empty
        // array, and the spread operator flattens them all into mutableMapOf's varargs. Null
        // arguments therefore add nothing, but 0, false and "" are non-null and are sent. Enum
        // arguments contribute their value string, while the three experiment arguments of type
        // Any? are stored as given. mutableMapOf returns a LinkedHashMap, so entries keep the
        // order of this list, not the order of the call's arguments. For example,
        // Identify(loggedIn = true, homesRegistered = 0) yields {"Homes Registered"=0, "Logged
        // In"=true}. Every key literal here is distinct, so no entry overwrites another. If a key
        // were repeated, the later pair would win. Keys mix spellings such as "Build Number" and
        // "utm_source", and they must match the receiving side character for character.
        eventProperties = mutableMapOf(
            *(if (experimentAndroidExploreHubV1 != null) arrayOf("[Experiment] android-explore-hub-v1" to experimentAndroidExploreHubV1) else emptyArray()),
            *(if (experimentHomeScreenAndroid != null) arrayOf("[Experiment] home-screen-android" to experimentHomeScreenAndroid) else emptyArray()),
            *(if (experimentRequirePhoneNumberListings != null) arrayOf("[Experiment] require-phone-number-listings" to experimentRequirePhoneNumberListings) else emptyArray()),
            *(if (activeSeller != null) arrayOf("Active Seller" to activeSeller) else emptyArray()),
            *(if (appType != null) arrayOf("App Type" to appType.value) else emptyArray()),
            *(if (attStatus != null) arrayOf("ATT Status" to attStatus.value) else emptyArray()),
            *(if (buildNumber != null) arrayOf("Build Number" to buildNumber) else emptyArray()),
            *(if (buildType != null) arrayOf("Build Type" to buildType.value) else emptyArray()),
            *(if (consentAmplitudeAnalytics != null) arrayOf("Consent Amplitude Analytics" to consentAmplitudeAnalytics) else emptyArray()),
            *(if (consentCustomerIo != null) arrayOf("Consent CustomerIo" to consentCustomerIo) else emptyArray()),
            *(if (consentGoogleAdvertisingProducts != null) arrayOf("Consent Google Advertising Products" to consentGoogleAdvertisingProducts.value) else emptyArray()),
            *(if (consentTorlenorAnalytics != null) arrayOf("Consent Torlenor Analytics" to consentTorlenorAnalytics) else emptyArray()),
            *(if (consentTorlenorMarketing != null) arrayOf("Consent Torlenor Marketing" to consentTorlenorMarketing) else emptyArray()),
            *(if (consentTorlenorPersonalisation != null) arrayOf("Consent Torlenor Personalisation" to consentTorlenorPersonalisation) else emptyArray()),
            *(if (dclid != null) arrayOf("dclid" to dclid) else emptyArray()),
            *(if (environment != null) arrayOf("Environment" to environment) else emptyArray()),
            *(if (fbclid != null) arrayOf("fbclid" to fbclid) else emptyArray()),
            *(if (gbraid != null) arrayOf("gbraid" to gbraid) else emptyArray()),
            *(if (gclid != null) arrayOf("gclid" to gclid) else emptyArray()),
            *(if (gitBranch != null) arrayOf("Git Branch" to gitBranch) else emptyArray()),
            *(if (gitRef != null) arrayOf("Git Ref" to gitRef) else emptyArray()),
            *(if (homesRegistered != null) arrayOf("Homes Registered" to homesRegistered) else emptyArray()),
            *(if (initialDclid != null) arrayOf("initial_dclid" to initialDclid) else emptyArray()),
            *(if (initialFbclid != null) arrayOf("initial_fbclid" to initialFbclid) else emptyArray()),
            *(if (initialGbraid != null) arrayOf("initial_gbraid" to initialGbraid) else emptyArray()),
            *(if (initialGclid != null) arrayOf("initial_gclid" to initialGclid) else emptyArray()),
            *(if (initialKoClickId != null) arrayOf("initial_ko_click_id" to initialKoClickId) else emptyArray()),
            *(if (initialLiFatId != null) arrayOf("initial_li_fat_id" to initialLiFatId) else emptyArray()),
            *(if (initialMsclkid != null) arrayOf("initial_msclkid" to initialMsclkid) else emptyArray()),
            *(if (initialReferrer != null) arrayOf("initial_referrer" to initialReferrer) else emptyArray()),
            *(if (initialReferringDomain != null) arrayOf("initial_referring_domain" to initialReferringDomain) else emptyArray()),
            *(if (initialRtdCid != null) arrayOf("initial_rtd_cid" to initialRtdCid) else emptyArray()),
            *(if (initialTtclid != null) arrayOf("initial_ttclid" to initialTtclid) else emptyArray()),
            *(if (initialTwclid != null) arrayOf("initial_twclid" to initialTwclid) else emptyArray()),
            *(if (initialUtmCampaign != null) arrayOf("initial_utm_campaign" to initialUtmCampaign) else emptyArray()),
            *(if (initialUtmContent != null) arrayOf("initial_utm_content" to initialUtmContent) else emptyArray()),
            *(if (initialUtmId != null) arrayOf("initial_utm_id" to initialUtmId) else emptyArray()),
            *(if (initialUtmMedium != null) arrayOf("initial_utm_medium" to initialUtmMedium) else emptyArray()),
            *(if (initialUtmSource != null) arrayOf("initial_utm_source" to initialUtmSource) else emptyArray()),
            *(if (initialUtmTerm != null) arrayOf("initial_utm_term" to initialUtmTerm) else emptyArray()),
            *(if (initialWbraid != null) arrayOf("initial_wbraid" to initialWbraid) else emptyArray()),
            *(if (koClickId != null) arrayOf("ko_click_id" to koClickId) else emptyArray()),
            *(if (liFatId != null) arrayOf("li_fat_id" to liFatId) else emptyArray()),
            *(if (listingSearchesSaved != null) arrayOf("Listing Searches Saved" to listingSearchesSaved) else emptyArray()),
            *(if (listingsSaved != null) arrayOf("Listings Saved" to listingsSaved) else emptyArray()),
            *(if (loggedIn != null) arrayOf("Logged In" to loggedIn) else emptyArray()),
            *(if (msclkid != null) arrayOf("msclkid" to msclkid) else emptyArray()),
            *(if (ppid != null) arrayOf("PPID" to ppid) else emptyArray()),
            *(if (pushNotificationsEnabled != null) arrayOf("Push Notifications Enabled" to pushNotificationsEnabled) else emptyArray()),
            *(if (referrer != null) arrayOf("referrer" to referrer) else emptyArray()),
            *(if (referringDomain != null) arrayOf("referring_domain" to referringDomain) else emptyArray()),
            *(if (rtdCid != null) arrayOf("rtd_cid" to rtdCid) else emptyArray()),
            *(if (systemPushNotificationsEnabled != null) arrayOf("System Push Notifications Enabled" to systemPushNotificationsEnabled) else emptyArray()),
            *(if (ttclid != null) arrayOf("ttclid" to ttclid) else emptyArray()),
            *(if (userLanguageSetting != null) arrayOf("User Language Setting" to userLanguageSetting.value) else emptyArray()),
            *(if (utmCampaign != null) arrayOf("utm_campaign" to utmCampaign) else emptyArray()),
            *(if (utmContent != null) arrayOf("utm_content" to utmContent) else emptyArray()),
            *(if (utmId != null) arrayOf("utm_id" to utmId) else emptyArray()),
            *(if (utmMedium != null) arrayOf("utm_medium" to utmMedium) else emptyArray()),
            *(if (utmSource != null) arrayOf("utm_source" to utmSource) else emptyArray()),
            *(if (utmTerm != null) arrayOf("utm_term" to utmTerm) else emptyArray()),
            *(if (wbraid != null) arrayOf("wbraid" to wbraid) else emptyArray())
        )
    }
}
