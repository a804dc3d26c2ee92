/*
 * Builds and sends Google Analytics hits, both events and screen views, stamped with login state,
 * user id, consent labels and remote-config experiments, and mirrors screen views to the Sifo SDK.
 * One lazily created Tracker is shared by this singleton and by every builder it hands out, and
 * builders take it at construction through the synchronized getTracker. Callers get an
 * EventBuilder or ScreenViewBuilder, chain setters that write into a HitBuilders instance from
 * HitBuilderProvider, and finish with send. GA consent is checked when send runs, not when the
 * builder is made.
 */
package se.torlenor.android.core.tracking

import androidx.annotation.VisibleForTesting
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.R
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.bank.BankManager
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.SoldProperty
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.tracking.models.GaCustomDimension
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.kantarsifo.mobileanalytics.framework.TSMobileAnalytics

@Singleton
class AnalyticsTracker @Inject constructor(
    private val analytics: GoogleAnalytics,
    private val hitBuilderProvider: HitBuilderProvider,
    private val user: User,
    private val bankManager: BankManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val consentSettingsRepository: ConsentSettingsRepository,
    private val buildConfigProvider: TorlenorBuildConfigProvider,
) {

    /**
     * Values written into hits: the Swedish labels and user-type strings go verbatim into custom
     * dimensions, and USER_ID_KEY is the parameter key passed to Tracker.set for the user id.
     */
    companion object {
        const val USER_ID_KEY = "&uid"
        const val NO_CONSENT = "Inget samtycke"
        const val NO = "Nej"
        const val YES = "Ja"
        const val REGISTERED_USER = "registered user"
        const val GUEST = "guest"
        const val CONSENT_SIGNIFI = "Signifi"
        const val CONSENT_PERSONALIZED_ADS = "Personanpassad reklam"
    }

    /**
     * Stays null until getTracker or initTracker first runs, after which all builders share it.
     */
    private var tracker: Tracker? = null

    /**
     * Only a flag that is exactly true counts, so null and false are treated alike. If
     * personalizedAds is true and signifi is null, the result is ["Personanpassad reklam"]. If
     * both are on, builders join the list with ", " into "Personanpassad reklam, Signifi". If
     * neither is on, the list holds only "Inget samtycke", so it is never empty.
     */
    fun getConsentLabels(): List<String> {
        val activeLabels = mutableListOf<String>()
        if (consentSettingsRepository.personalizedAds == true) {
            activeLabels.add(CONSENT_PERSONALIZED_ADS)
        }
        if (consentSettingsRepository.signifi == true) {
            activeLabels.add(CONSENT_SIGNIFI)
        }

        if (activeLabels.isEmpty()) {
            activeLabels.add(NO_CONSENT)
        }

        return activeLabels
    }

    /**
     * Each call makes a new tracker from the global_tracker XML and overwrites the field. Guests
     * get no &uid set, because their id is the empty string.
     */
    fun initTracker(): Tracker {
        tracker = analytics.newTracker(R.xml.global_tracker)
        val userIdForTracking = getUserIdForTracking()
        if (userIdForTracking != "") {
            tracker!!.set(USER_ID_KEY, getUserIdForTracking())
        }
        return tracker!!
    }

    /**
     * The empty string for guests also flows into custom dimension 20 through the builders'
     * defaults.
     */
    fun getUserIdForTracking(): String {
        return when {
            user.isLoggedIn() -> user.userId
            else -> ""
        }
    }

    /**
     * Each call returns a fresh single-use builder bound to this instance. It reads user, consent
     * and tracker state from the outer class.
     */
    fun createEventBuilder(): EventBuilder {
        return EventBuilder(hitBuilderProvider)
    }

    fun createScreenViewBuilder(): ScreenViewBuilder {
        return ScreenViewBuilder(hitBuilderProvider)
    }

    fun getUserType(): String {
        return when {
            user.isLoggedIn() -> REGISTERED_USER
            else -> GUEST
        }
    }

    fun getLoggedInFlag(): String {
        return when {
            user.isLoggedIn() -> YES
            else -> NO
        }
    }

    /**
     * Synchronized so builders created at the same time share one lazily made tracker instead of
     * each calling initTracker.
     */
    @Synchronized
    @VisibleForTesting
    fun getTracker(): Tracker {
        if (tracker == null) {
            tracker = initTracker()
        }
        return tracker!!
    }

    /**
     * The new-session hit goes straight to the tracker, so it carries none of the builders'
     * default dimensions and skips the GA consent check in send. The user id is set after that
     * hit, so the new-session hit still carries the previous &uid. Later hits carry the current
     * one, which is empty after logout.
     */
    fun resetSession() {
        getTracker().apply {
            val newSessionViewBuilder = HitBuilders.ScreenViewBuilder().setNewSession().build()
            send(newSessionViewBuilder)
            set(USER_ID_KEY, getUserIdForTracking())
        }
    }

    /**
     * Defaults are applied in init, so calling withCustomDimension later with index 1, 20, 21 or
     * 82 replaces the default value for this hit.
     */
    inner class EventBuilder(hitBuilderProvider: HitBuilderProvider) {
        private val gaEventBuilder: HitBuilders.EventBuilder = hitBuilderProvider.eventBuilder()
        private val tracker: Tracker = getTracker()

        init {
            withDefaults()
        }

        /**
         * Dimension 1 is Ja/Nej, 20 is the user id, 21 is registered user/guest and 82 holds the
         * consent labels. All are read once at construction, so a login or consent change before
         * send is not reflected.
         */
        private fun withDefaults() {
            withCustomDimension(1, getLoggedInFlag())
            withCustomDimension(20, getUserIdForTracking())
            withCustomDimension(21, getUserType())
            withCustomDimension(82, getConsentLabels().joinToString())
            gaEventBuilder.withExperiments(remoteConfigManager)
        }

        fun action(action: String): EventBuilder {
            gaEventBuilder.setAction(action)
            return this
        }

        fun category(category: String): EventBuilder {
            gaEventBuilder.setCategory(category)
            return this
        }

        /**
         * A null label or value leaves the field unset rather than writing an empty one.
         */
        fun label(label: String?): EventBuilder {
            label?.let { gaEventBuilder.setLabel(label) }
            return this
        }

        fun value(value: Long?): EventBuilder {
            value?.let {
                gaEventBuilder.setValue(value)
            }
            return this
        }

        /**
         * Sets the screen name on the shared tracker, not on this hit, so it stays in effect for
         * later hits from any builder until something changes it.
         */
        fun screenName(screenName: String): EventBuilder {
            tracker.setScreenName(screenName)
            return this
        }

        //region withCustomDimensions methods

        fun withCustomDimensions(customDimensions: List<CustomDimension>?): EventBuilder {
            customDimensions?.let {
                for (customDimension in customDimensions) {
                    gaEventBuilder.setCustomDimension(customDimension.identifier, customDimension.value)
                }
            }
            return this
        }

        //endregion

        fun withCustomDimension(customDimensionIdentifier: Int, value: String?): EventBuilder {
            // A null value is written as "", so the dimension is still sent, just empty.
            gaEventBuilder.setCustomDimension(customDimensionIdentifier, value ?: "")
            return this
        }

        fun withCustomMetric(customMetricIdentifier: Int, value: Float): EventBuilder {
            gaEventBuilder.setCustomMetric(customMetricIdentifier, value)
            return this
        }

        fun withProperty(property: Property?) = apply {
            gaEventBuilder.withProperty(property)
        }

        fun withPropertyId(id: String?) = apply {
            gaEventBuilder.withPropertyId(id)
        }

        fun withSoldPropertyItem(property: SoldProperty?) = apply {
            gaEventBuilder.withSoldPropertyItem(property)
        }

        fun withGraphCustomDimensions(graphCustomDimensions: List<GraphCustomDimension>?) = apply {
            graphCustomDimensions?.let {
                for (cd in graphCustomDimensions) {
                    gaEventBuilder.setCustomDimension(cd.identifier, cd.value)
                }
            }
        }

        fun withListingSearch(listingSearch: ListingSearch?) = apply {
            gaEventBuilder.withListingSearch(listingSearch)
        }

        fun withBankView(bankView: Int) = apply {
            gaEventBuilder.withBankView(bankManager, bankView)
        }

        fun withBrokerAgencyName(brokerAgencyName: String) = apply {
            gaEventBuilder.withBrokerAgencyName(brokerAgencyName)
        }

        /**
         * Category and screen name are set first. The configured dimensions come last and may
         * overwrite defaults with the same identifier.
         */
        fun withTrackingConfigs(configs: TrackingConfigs) = apply {
            category(configs.category)
            screenName(configs.screenName)
            withGaCustomDimensions(configs.cds)
        }

        private fun withGaCustomDimensions(cds: List<GaCustomDimension>?) = apply {
            cds?.let {
                for (cd in cds) {
                    gaEventBuilder.setCustomDimension(cd.identifier, cd.value)
                }
            }
        }

        /**
         * When the ga flag is null or false the hit is dropped without error. The check happens
         * here, at send time.
         */
        fun send() {
            if (consentSettingsRepository.ga == true) {
                tracker.send(gaEventBuilder.build())
            }
        }
    }

    /**
     * Unlike EventBuilder, its defaults leave out dimension 1. It also keeps the screen name
     * itself, because send forwards that name to Sifo.
     */
    inner class ScreenViewBuilder(hitBuilderProvider: HitBuilderProvider) {
        private val gaScreenViewBuilder: HitBuilders.ScreenViewBuilder = hitBuilderProvider.screenViewBuilder()
        private val tracker: Tracker = getTracker()
        /**
         * Stays "" when screenName is never called, and Sifo then receives an empty tag.
         */
        private var screenName: String = ""

        init {
            withDefaults()
        }

        private fun withDefaults() {
            withCustomDimension(20, getUserIdForTracking())
            withCustomDimension(21, getUserType())
            withCustomDimension(82, getConsentLabels().joinToString())
            gaScreenViewBuilder.withExperiments(remoteConfigManager)
        }

        /**
         * The tracker gets the name unchanged. Only lowercase ö, å and ä are replaced:
         * "bostäder/sök" becomes "bostader/sok", while an uppercase "Ö" is kept.
         */
        fun screenName(name: String): ScreenViewBuilder {
            tracker.setScreenName(name)
            // Screen name sent to Sifo, without Swedish national characters
            this.screenName = name.replace("ö", "o").replace("å", "a").replace("ä", "a")
            return this
        }

        /**
         * Counts go into custom metrics 2 and 3 as floats, so a count of 1 becomes 1.0f.
         */
        fun withPropertyView(propertyView: Int): ScreenViewBuilder {
            return withCustomMetric(2, propertyView.toFloat())
        }

        fun withResultsView(resultsView: Int): ScreenViewBuilder {
            return withCustomMetric(3, resultsView.toFloat())
        }

        fun withBankView(bankView: Int) = apply {
            gaScreenViewBuilder.withBankView(bankManager, bankView)
        }

        fun withBrokerAgencyName(brokerAgencyName: String) = apply {
            gaScreenViewBuilder.withBrokerAgencyName(brokerAgencyName)
        }

        fun withCustomDimension(customDimensionIdentifier: Int, value: String?): ScreenViewBuilder {
            gaScreenViewBuilder.setCustomDimension(customDimensionIdentifier, value ?: "")
            return this
        }

        fun withCustomMetric(customMetricIdentifier: Int, value: Float): ScreenViewBuilder {
            gaScreenViewBuilder.setCustomMetric(customMetricIdentifier, value)
            return this
        }

        /**
         * Dimension 24 is written only for a non-null search. A null publishedSince becomes ""
         * through withCustomDimension.
         */
        fun withListingSearch(listingSearch: ListingSearch?) = apply {
            gaScreenViewBuilder.withListingSearch(listingSearch)
            listingSearch?.let {
                withCustomDimension(24, listingSearch.publishedSince)
            }
        }

        fun withProperty(item: Property?): ScreenViewBuilder {
            gaScreenViewBuilder.withProperty(item)
            return this
        }

        fun withPropertyId(id: String?) = apply {
            gaScreenViewBuilder.withPropertyId(id)
        }

        fun withSoldPropertyItem(item: SoldProperty?): ScreenViewBuilder {
            gaScreenViewBuilder.withSoldPropertyItem(item)
            return this
        }

        /**
         * Nullable text fields fall back to "" through the elvis operator. The remaining fields
         * are passed through as they are or via string templates.
         */
        fun withSoldPropertyDetails(data: PropertySoldDetails): ScreenViewBuilder {
            gaScreenViewBuilder.withSoldPropertyDetails(
                    itemId = data.id,
                    daysOnTorlenor = "${data.summary.fee}",
                    brokerAgencyName = data.broker.brokerAgency?.name ?: "",
                    monthlyFees = data.summary.runningCost ?: "",
                    objectType = data.summary.housingForm?.name ?: "",
                    rights = data.summary.tenure,
                    livingAreaSq = data.summary.formattedLivingArea ?: "",
                    livingAreaLand = data.summary.formattedLandArea ?: "",
                    location = data.title.area,
                    itemPrice = data.title.price ?: "",
                    priceSq = "${data.summary.squareMeterPrice}",
                    roomCount = "${data.summary.numberOfRooms}",
                    itemAddress = data.title.address,
                    tax = data.summary.formattedSupplementalArea ?: ""
            )
            return this
        }

        //region withCustomDimensions methods

        fun withTrackingConfigs(configs: TrackingConfigs) = apply {
            screenName(configs.screenName)
            withGaCustomDimensions(configs.cds)
        }

        private fun withGaCustomDimensions(cds: List<GaCustomDimension>?) = apply {
            cds?.let {
                for (cd in cds) {
                    gaScreenViewBuilder.setCustomDimension(cd.identifier, cd.value)
                }
            }
        }

        //endregion

        fun send() {
            if (consentSettingsRepository.ga == true) {
                tracker.send(gaScreenViewBuilder.build())
            }

            trackSifoScreen()
        }

        /**
         * Nothing goes to Sifo in debug builds, when the sifo flag is null or false, or when
         * getInstance returns null.
         */
        private fun trackSifoScreen() {
            if (!buildConfigProvider.isDebug && consentSettingsRepository.sifo == true) {
                TSMobileAnalytics.getInstance()?.sendTag(screenName)
            }
        }
    }
}
