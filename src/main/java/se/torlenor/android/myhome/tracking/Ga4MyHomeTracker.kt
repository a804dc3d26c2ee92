/*
 * Turns My Home user actions and screen views into GA4 analytics events. Most methods build one
 * event model and pass it to the injected Ga4Tracker. Listing card impressions and clicks go to
 * Ga4CardsTracker instead, tagged with the MY_HOME card context. The class holds no mutable state,
 * so its methods can be called in any order. For most events the caller supplies the page.
 * Feedback reasons are flattened into a text form value by encodeFeedbackReasons before the form
 * submit event is sent.
 */
package se.torlenor.android.myhome.tracking

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import cardtracking.Ga4CardsTracker
import javax.inject.Inject
import screenview.MyHomeStartScreenEvent
import se.torlenor.android.apollo.type.HomeValuationConfidenceLevelValue
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.FormSubmitEvent
import se.torlenor.android.common.analytics.ga4.model.FormSubmitPage
import se.torlenor.android.common.analytics.ga4.model.InternalLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationScreenEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.dtos.HomeCardItem
import se.torlenor.android.domain.dtos.MyHomeNotificationType
import se.torlenor.android.domain.dtos.SoldListingItem

/**
 * Stateless wrapper whose only collaborators are the two injected trackers; every public method
 * sends one event through one of them.
 */
@StabilityInferred(parameters = 0)
class Ga4MyHomeTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
    private val ga4CardsTracker: Ga4CardsTracker
) {

    /**
     * Each value is used both as the string callers pass to trackFeedbackSubmit and as a key in
     * the encoded form value. Renaming a value therefore changes what callers must send and what
     * the analytics payload contains.
     */
    enum class ValuationFeedbackReasons(val value: String) {
        TOO_HIGH_VALUATION("valuation_too_high"),
        TOO_LOW_VALUATION("valuation_too_low"),
        SPAN_TOO_LARGE_VALUATION("span_too_large"),
        OTHER("other");
    }

    /**
     * The page is fixed to MY_HOME_START rather than passed in, since this link is only sent from
     * the start screen context.
     */
    fun trackRegistrationStart() {
        ga4Tracker.send(
            InternalLinkClickEvent(
                linkDestination = InternalLinkClickEvent.LinkDestination.MY_HOME_REGISTRATION_FLOW,
                linkType = InternalLinkClickEvent.LinkType.BUTTON,
                linkName = InternalLinkClickEvent.LinkName.EVALUATION_MY_HOME.value,
                linkContext = InternalLinkClickEvent.LinkContext.MY_HOME_START,
                page = SimplePage(Ga4Screen.MY_HOME_START)
            )
        )
    }

    fun trackStartScreenView() {
        ga4Tracker.send(
            MyHomeStartScreenEvent(
                page = Ga4Screen.MY_HOME_START,
            )
        )
    }

    /**
     * Forwards the push flag and the set of active notification types unchanged; an empty set is
     * sent as is.
     */
    fun trackValuationScreen(
        hasGeneralPushEnabled: Boolean,
        activeNotificationTypes: Set<MyHomeNotificationType>,
        page: MyHomeValuationPage
    ) {
        ga4Tracker.send(
            MyHomeValuationScreenEvent(
                hasGeneralPush = hasGeneralPushEnabled,
                activeNotificationTypes = activeNotificationTypes,
                page = page
            )
        )
    }

    /**
     * The identifier is derived from the notification type, while the item name stays the same for
     * push and email. The status reflects the new toggle state.
     */
    fun trackNotificationToggle(
        checked: Boolean,
        itemType: ItemClickEvent.ItemType,
        notificationType: MyHomeNotificationType,
        page: MyHomeValuationPage
    ) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = toItemIdentifier(notificationType),
                itemType = itemType,
                itemName = "Värdeindikation",
                itemCategory = ItemClickEvent.ItemCategory.NOTIFICATION_SETTINGS,
                itemStatus = if (checked) {
                    ItemClickEvent.ItemStatus.CHECK
                } else {
                    ItemClickEvent.ItemStatus.UN_CHECK
                },
                page = page,
            )
        )
    }

    /**
     * The raw reason is expanded into a flag for every known reason, so the form value always
     * carries all four keys. A null locationId is passed through as objectId.
     */
    fun trackFeedbackSubmit(locationId: String?, reason: String) {
        ga4Tracker.send(FormSubmitEvent(
            formIdentifier = FormSubmitEvent.FormIdentifier.HOME_VALUATION_FEEDBACK_FORM,
            formValue = FormSubmitEvent.FormValue.Text(encodeFeedbackReasons(reason)),
            objectId = locationId,
            page = FormSubmitPage.MyHomeValuationPage
        ))
    }

    /**
     * Uses its own VALUATION_EXPANDED screen as the page instead of a caller-supplied one.
     */
    fun trackValuationExpanded() {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_EXPANDED,
                itemType = ItemClickEvent.ItemType.CARD,
                itemName = "Läs mer om värderingen",
                page = SimplePage(Ga4Screen.VALUATION_EXPANDED)
            )
        )
    }

    /**
     * Always reports the thumbs section as available and fully visible; the caller decides when
     * the section was actually shown.
     */
    fun trackThumbsImpression(
        page: MyHomeValuationPage
    ) {
        ga4Tracker.send(
            ItemImpressionEvent(
                itemState = ItemImpressionEvent.ItemState.AVAILABLE,
                itemIdentifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION_THUMBS,
                itemType = ItemImpressionEvent.ItemType.SECTION,
                itemVisibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                itemContext = ItemImpressionEvent.ItemContext.MY_HOME,
                page = page
            )
        )
    }

    /**
     * Differs from trackFeedbackThumbsDown only in identifier and item name, so the two votes can
     * be told apart in analytics.
     */
    fun trackFeedbackThumbsUp(locationId: String?, page: MyHomeValuationPage) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_FEEDBACK_THUMBS_UP,
                itemType = ItemClickEvent.ItemType.ICON,
                itemName = "feedback värdering positiv",
                objectId = locationId,
                page = page
            )
        )
    }

    fun trackFeedbackThumbsDown(locationId: String?, page: MyHomeValuationPage) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_FEEDBACK_THUMBS_DOWN,
                itemType = ItemClickEvent.ItemType.ICON,
                itemName = "feedback värdering negativ",
                objectId = locationId,
                page = page
            )
        )
    }

    /**
     * Delete and edit both report as MENU_ITEM clicks on the caller's page.
     */
    fun trackDeleteHomeClick(page: MyHomeValuationPage) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.DELETE_HOME,
                itemType = ItemClickEvent.ItemType.MENU_ITEM,
                itemName = "Ta bort bostaden",
                page = page
            )
        )
    }

    fun trackEditHomeClick(page: MyHomeValuationPage) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.EDIT_HOME,
                itemType = ItemClickEvent.ItemType.MENU_ITEM,
                itemName = "Ändra uppgifter",
                page = page
            )
        )
    }

    /**
     * Sent as an internal link rather than an item click, because it navigates to broker search.
     */
    fun trackBrokerSearchClick(page: MyHomeValuationPage) {
        ga4Tracker.send(
            InternalLinkClickEvent(
                linkDestination = InternalLinkClickEvent.LinkDestination.BROKER_SEARCH,
                linkType = InternalLinkClickEvent.LinkType.CARD,
                linkName = "Hitta en lokal mäklare",
                linkContext = InternalLinkClickEvent.LinkContext.MY_HOME,
                linkCategory = InternalLinkClickEvent.LinkCategory.BROKER_SEARCH,
                page = page
            )
        )
    }

    fun trackDaysToSellClick(page: MyHomeValuationPage) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.OPEN_DAYS_TO_SELL,
                itemType = ItemClickEvent.ItemType.CARD,
                itemName = "Försäljningstid på Bostadsexempel",
                page = page
            )
        )
    }

    /**
     * Impressions take a SoldListingItem while clicks take a HomeCardItem. The index is the card's
     * position in the list, passed through to the cards tracker.
     */
    fun trackListingImpression(item: SoldListingItem, index: Int, page: MyHomeValuationPage) {
        ga4CardsTracker.trackListingCardImpression(item, index, ListingCardContext.MY_HOME, page = page)
    }

    fun trackListingClick(item: HomeCardItem, index: Int, page: MyHomeValuationPage) {
        // Listing clicks from My Home are always reported as having no recommendation.
        ga4CardsTracker.trackListingCardClick(item, index, ListingCardContext.MY_HOME, ListingClickEvent.Recommendation.HasNoRecommendation, page = page )
    }

    /**
     * Builds a fixed-order key:flag list in which a key gets 1 only when reason exactly equals its
     * value. For example, "valuation_too_low" gives
     * "valuation_too_high:0,valuation_too_low:1,span_too_large:0,other:0". The comparison is
     * case-sensitive, and a reason that matches no value yields all zeros. At most one flag can be
     * 1.
     */
    @VisibleForTesting
    fun encodeFeedbackReasons(reason: String): String {
        val TOO_HIGH = ValuationFeedbackReasons.TOO_HIGH_VALUATION.value
        val TOO_LOW = ValuationFeedbackReasons.TOO_LOW_VALUATION.value
        val SPAN_TOO_LARGE = ValuationFeedbackReasons.SPAN_TOO_LARGE_VALUATION.value
        val OTHER = ValuationFeedbackReasons.OTHER.value

        return "$TOO_HIGH:${if (reason == TOO_HIGH) "1" else "0"},$TOO_LOW:${if (reason == TOO_LOW) "1" else "0"},$SPAN_TOO_LARGE:${if (reason == SPAN_TOO_LARGE) "1" else "0"},$OTHER:${if (reason == OTHER) "1" else "0"}"
    }

    fun trackValuationSectionImpression(
        available: Boolean,
        confidenceLevel: HomeValuationConfidenceLevelValue?,
        page: MyHomeValuationPage
    ) {
        // The two branches differ only in itemStatus. When the confidence level is null the status
        // argument is left out entirely instead of being mapped.
        val event = if (confidenceLevel != null) {
            ItemImpressionEvent(
                itemState = if (available) ItemImpressionEvent.ItemState.AVAILABLE else ItemImpressionEvent.ItemState.NOT_AVAILABLE,
                itemIdentifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION,
                itemStatus = confidenceLevel.toItemStatus(),
                itemType = ItemImpressionEvent.ItemType.SECTION,
                itemContext = ItemImpressionEvent.ItemContext.MY_HOME,
                itemVisibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                page = page
            )
        } else {
            ItemImpressionEvent(
                itemState = if (available) ItemImpressionEvent.ItemState.AVAILABLE else ItemImpressionEvent.ItemState.NOT_AVAILABLE,
                itemIdentifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION,
                itemType = ItemImpressionEvent.ItemType.SECTION,
                itemContext = ItemImpressionEvent.ItemContext.MY_HOME,
                itemVisibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                page = page
            )
        }
        // Exactly one impression event is sent per call, whichever branch was built.
        ga4Tracker.send(event)
    }


    /**
     * HIGH and MEDIUM map one to one. Every other value of the enum falls through to
     * LOW_CONFIDENCE.
     */
    private fun HomeValuationConfidenceLevelValue.toItemStatus() : ItemImpressionEvent.ItemStatus {
        return when(this) {
            HomeValuationConfidenceLevelValue.HIGH -> ItemImpressionEvent.ItemStatus.HIGH_CONFIDENCE
            HomeValuationConfidenceLevelValue.MEDIUM -> ItemImpressionEvent.ItemStatus.MEDIUM_CONFIDENCE
            else -> ItemImpressionEvent.ItemStatus.LOW_CONFIDENCE
        }
    }

    /**
     * Used as an expression with no else branch, so this when must cover every notification type.
     * A new type will not compile until it is mapped here.
     */
    private fun toItemIdentifier(notificationType: MyHomeNotificationType): ItemClickEvent.ItemIdentifier {
        return when (notificationType) {
            MyHomeNotificationType.PUSH -> ItemClickEvent.ItemIdentifier.MY_HOME_PUSH_NOTIFICATIONS
            MyHomeNotificationType.EMAIL -> ItemClickEvent.ItemIdentifier.MY_HOME_EMAIL_NOTIFICATIONS
        }
    }

    companion object
}
