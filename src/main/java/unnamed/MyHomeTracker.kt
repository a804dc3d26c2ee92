package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.amplitude.feature.AmpliMyHomeWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.model.FeedbackElementType
import se.torlenor.android.common.analytics.model.FeedbackResponse
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * Tracks various events in the MyHome feature. Tracking of
 * cards is handled by [CardsTracker].
 */
class MyHomeTracker @Inject constructor(
    private val analyticsProvider: AnalyticsComponent,
    private val page: MyHomeValuationPage,
    private val cardsTracker: CardsTracker = CardsTracker(analyticsProvider)
) {

    /**
     * Both wrappers are fetched once, at construction, for the injected page, so every event from
     * this instance reports against that page.
     */
    private val myHomeWrapper: AmpliMyHomeWrapper = analyticsProvider.amplitudeTracker.getMyHomeWrapper(page)
    private val screenWrapper: AmpliScreenWrapper = analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    /**
     * Method to track when a user opts to enter more information on their home.
     */
    fun trackAddInformationClicked() {

        myHomeWrapper.trackMyHomeAddInformationClicked()
    }

    /**
     * Method to track when demand info is clicked.
     */
    fun trackDemandInfoClicked(locationName: String, locationType: String) {
        myHomeWrapper.trackDemandInfoClicked(locationName, locationType)
    }

    /**
     * Method to track when a user submits a follow intent for a home.
     */
    fun trackFollowIntentSubmitted(intent: FollowIntent) {
        myHomeWrapper.trackMyHomeFollowIntentSubmitted(intent)
    }

    /**
     * Method to track a card at the given index.
     */
    fun trackCardClicked(item: LocationInfo, index: Int) {
        // MyHome cards always carry the MY_HOME context and are reported as having no
        // recommendation.
        cardsTracker.trackCard(
            item = item,
            index = index,
            context = ListingCardContext.MY_HOME,
            recommendationState = RecommendationState.HasNoRecommendation,
            page = page
        )
    }

    /**
     * Track view home/valuation screen
     */
    fun trackScreenOpened() {
        // Opening the screen is reported twice: once through the Amplitude screen wrapper and once
        // through the event logger.
        screenWrapper.trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    /**
     * Method to track when a user removes a home.
     */
    fun trackRemoveHomeClicked() {
        myHomeWrapper.trackMyHomeRemoveHomeClicked()
    }

    /**
     * Method to track a sale card at the given index.
     */
    fun trackSaleCardClicked(item: SaleCard, index: Int) {
        // Sale cards also use the MY_HOME context but, unlike trackCardClicked, pass no
        // recommendation state.
        cardsTracker.trackSaleCard(
            item = item,
            index = index,
            context = ListingCardContext.MY_HOME,
            page = page
        )
    }

    /**
     * Method to track when a user submits feedback.
     */
    fun trackValuationFeedback(feedbackResponse: FeedbackResponse, elementType: FeedbackElementType) {
        // Forwards both the response and the element type, so feedback can be told apart by where
        // it was given.
        myHomeWrapper.trackMyHomeValuationFeedbackSubmitted(feedbackResponse, elementType)
    }

    /**
     * Method to track when a user views a valuation.
     */
    fun trackValuationViewed() {
        myHomeWrapper.trackMyHomeValuationViewed()
    }
}
