/*
 * Reports analytics events for the My Home screens through one injected Ga4Tracker. Each track
 * method builds exactly one event model from its arguments and hands it to track right away. The
 * class keeps no mutable state, so its calls can come in any order. Most events share the fixed
 * valuation-screen page, while the form submits, the expanded valuation card and the broker search
 * set their own page. Two private extension mappings turn confidence levels and notification types
 * into event enums, and formatReasons turns a chosen feedback reason into a flag string for the
 * feedback form event.
 */
package se.torlenor.android.myhome.view.root

import androidx.annotation.VisibleForTesting
import se.torlenor.android.consent.data.isValid
import javax.inject.Inject
import se.torlenor.android.apollo.type.HomeValuationConfidenceLevelValue
import se.torlenor.android.common.analytics.ga4.model.FormSubmitEvent
import se.torlenor.android.common.analytics.ga4.model.FormSubmitPage
import se.torlenor.android.common.analytics.ga4.model.InternalLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationScreenEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import mz.ListingItemMapper
import tp.Ga4Tracker
import tt.PropertyListingItem
import tt.SoldListingItem
import up.ScreenViewEvent

internal class Ga4MyHomeTracker @Inject constructor(private val ga4Tracker: Ga4Tracker) {

    /**
     * Shared page for most events here. trackBrokerSearchClick builds an equal SimplePage of its
     * own, and trackValuationExpanded and the two form submits use other pages, so changing this
     * value does not move those events.
     */
    private val page = SimplePage(Ga4Screen.MY_HOME_VALUATION)

    /**
     * The value strings are what formatReasons compares the caller's reason against. Renaming a
     * value without updating the caller makes that reason match nothing.
     */
    enum class ValuationFeedbackReasons(val value: String) {
        TOO_HIGH_VALUATION("valuation_too_high"),
        TOO_LOW_VALUATION("valuation_too_low"),
        SPAN_TOO_LARGE_VALUATION("span_too_large"),
        OTHER("other"),
    }

    /**
     * Both branches send the same impression. They differ only in whether itemStatus is passed. A
     * null resultLevel leaves itemStatus to the event's default rather than mapping it through
     * toItemStatus. The number 100 is passed positionally in both branches and must stay identical
     * between them.
     */
    fun trackValuationImpression(available: Boolean, resultLevel: HomeValuationConfidenceLevelValue?) {
        when {
            resultLevel != null -> {
                ga4Tracker.track(
                    ItemImpressionEvent(
                        state = if (available) ItemImpressionEvent.ItemState.AVAILABLE else ItemImpressionEvent.ItemState.NOT_AVAILABLE,
                        identifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION,
                        type = ItemImpressionEvent.ItemType.SECTION,
                        100,
                        context = ItemImpressionEvent.ItemContext.MY_HOME,
                        page = page,
                        itemStatus = resultLevel.toItemStatus(),
                    ),
                )
            }
            else -> {
                ga4Tracker.track(
                    ItemImpressionEvent(
                        state = if (available) ItemImpressionEvent.ItemState.AVAILABLE else ItemImpressionEvent.ItemState.NOT_AVAILABLE,
                        identifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION,
                        type = ItemImpressionEvent.ItemType.SECTION,
                        100,
                        context = ItemImpressionEvent.ItemContext.MY_HOME,
                        page = page,
                    ),
                )
            }
        }
    }

    /**
     * listingPosition is one-based, so the zero-based list index is shifted: the first card (index
     * 0) is reported as position 1. The two positional nulls fill slots the My Home context does
     * not supply.
     */
    fun trackListingClick(item: PropertyListingItem, index: Int) {
        ga4Tracker.track(
            ListingClickEvent(
                null,
                contextName = ListingCardContext.MY_HOME,
                listingTitle = ListingItemMapper.streetAddress(item),
                listingPrice = ListingItemMapper.price(item),
                listingSize = ListingItemMapper.livingArea(item),
                listingType = item.v(),
                null,
                listingImageUrl = ListingItemMapper.imageUrl(item),
                listingPosition = index + 1,
                null,
                listingId = item.B(),
                page = page,
            ),
        )
    }

    /**
     * Uses the same one-based position as trackListingClick, for example index 2 is reported as
     * position 3. hasImage is computed independently of listingImageUrl, so the two fields are not
     * forced to agree.
     */
    fun trackSoldListingClick(soldListingItem: SoldListingItem, index: Int) {
        ga4Tracker.track(
            SoldListingClickEvent(
                listingId = soldListingItem.o(),
                listingTitle = soldListingItem.r(),
                listingPosition = index + 1,
                contextName = SoldListingClickEvent.SoldListingCardContext.MY_HOME_SIMILAR_SALES,
                listingType = soldListingItem.x(),
                hasImage = soldListingItem.p().isValid(),
                listingImageUrl = soldListingItem.t(),
                page = page,
            ),
        )
    }

    /**
     * The destination is the screenName of the same Ga4Screen that
     * SimpleMyHomeScreen.MY_HOME_DAYS_TO_SALE reports in screen views, which keeps the link event
     * and the later screen view under one name.
     */
    fun trackDaysToSaleClick() {
        ga4Tracker.track(
            InternalLinkClickEvent(
                destinationName = Ga4Screen.MY_HOME_DAYS_TO_SALE.screenName,
                linkType = InternalLinkClickEvent.LinkType.CARD,
                linkName = "days_to_sale",
                linkContext = InternalLinkClickEvent.LinkContext.MY_HOME,
                null,
                page = page,
            ),
        )
    }

    /**
     * estateId is passed through as listingId unchanged, null included. The impression is always
     * reported as AVAILABLE, regardless of valuation state.
     */
    fun trackFeedbackThumbsImpression(estateId: String?) {
        ga4Tracker.track(
            ItemImpressionEvent(
                state = ItemImpressionEvent.ItemState.AVAILABLE,
                identifier = ItemImpressionEvent.ItemIdentifier.HOME_VALUATION_THUMBS,
                type = ItemImpressionEvent.ItemType.SECTION,
                100,
                context = ItemImpressionEvent.ItemContext.MY_HOME,
                listingId = estateId,
                page = page,
            ),
        )
    }

    /**
     * Differs from trackThumbsUpClick only in its identifier and item name. Callers choose the
     * method by the thumb that was pressed.
     */
    fun trackThumbsDownClick(estateId: String?) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_FEEDBACK_THUMBS_DOWN,
                itemType = ItemClickEvent.ItemType.ICON,
                itemName = "feedback värdering negativ",
                listingId = estateId,
                page = page,
            ),
        )
    }

    fun trackThumbsUpClick(estateId: String?) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_FEEDBACK_THUMBS_UP,
                itemType = ItemClickEvent.ItemType.ICON,
                itemName = "feedback värdering positiv",
                listingId = estateId,
                page = page,
            ),
        )
    }

    /**
     * The housing form value is sent raw as the form input, unlike valuation feedback, which is
     * encoded by formatReasons first.
     */
    fun trackHousingFormSubmit(housingForm: String) {
        ga4Tracker.track(
            FormSubmitEvent(
                formIdentifier = FormSubmitEvent.FormIdentifier.HOME_REGISTRATION_FORM,
                formData = FormSubmitEvent.FormData.FormInput(housingForm),
                page = FormSubmitPage.MyHomeRegistrationPage,
            ),
        )
    }

    /**
     * The reason is expanded into a flag for every known reason. A reason string matching no
     * ValuationFeedbackReasons value still submits, with every flag set to 0.
     */
    fun trackValuationFeedbackSubmit(estateId: String?, reason: String) {
        ga4Tracker.track(
            FormSubmitEvent(
                formIdentifier = FormSubmitEvent.FormIdentifier.HOME_VALUATION_FEEDBACK_FORM,
                formData = FormSubmitEvent.FormData.FormInput(formatReasons(reason)),
                listingId = estateId,
                page = FormSubmitPage.MyHomeValuationPage,
            ),
        )
    }

    fun trackBrokerSearchClick() {
        ga4Tracker.track(
            InternalLinkClickEvent(
                linkName = "Hitta en lokal mäklare",
                destinationName = "broker_search",
                linkType = InternalLinkClickEvent.LinkType.CARD,
                linkContext = InternalLinkClickEvent.LinkContext.MY_HOME,
                linkCategory = InternalLinkClickEvent.LinkCategory.BROKER_SEARCH,
                page = SimplePage(Ga4Screen.MY_HOME_VALUATION),
            ),
        )
    }

    fun trackEditHomeClick() {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.EDIT_HOME,
                itemType = ItemClickEvent.ItemType.MENU_ITEM,
                itemName = "Ändra uppgifter",
                page = page,
            ),
        )
    }

    fun trackDeleteHomeClick() {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.DELETE_HOME,
                itemType = ItemClickEvent.ItemType.MENU_ITEM,
                itemName = "Ta bort bostaden",
                page = page,
            ),
        )
    }

    fun trackScreenView(myHomeScreen: SimpleMyHomeScreen) {
        // A screen view carries only the mapped Ga4Screen, not the shared page.
        ga4Tracker.track(ScreenViewEvent(screenName = myHomeScreen.ga4Screen))
    }

    /**
     * checked selects CHECK or UN_CHECK. The notification type picks the item identifier, while
     * the item name is the same for push and email.
     */
    fun trackNotificationToggle(
        checked: Boolean,
        itemType: ItemClickEvent.ItemType,
        notificationType: MyHomeValuationScreenEvent.NotificationType,
    ) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = notificationType.toNotificationIdentifier(),
                itemType = itemType,
                itemName = "Värdeindikation",
                itemCategory = ItemClickEvent.ItemCategory.NOTIFICATION_SETTINGS,
                itemStatus = if (checked) ItemClickEvent.ItemStatus.CHECK else ItemClickEvent.ItemStatus.UN_CHECK,
                page = page,
            ),
        )
    }

    fun trackValuationExpanded() {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.VALUATION_EXPANDED,
                itemType = ItemClickEvent.ItemType.CARD,
                itemName = "Läs mer om värderingen",
                page = SimplePage(Ga4Screen.VALUATION_EXPANDED),
            ),
        )
    }

    fun trackNotificationSettings(
        notificationTypes: Set<MyHomeValuationScreenEvent.NotificationType>,
        subscriptionPrize: Boolean,
    ) {
        // Sends the whole selected set in one event. An empty set is passed through as is, and
        // subscriptionPrize is forwarded as the subscription flag.
        ga4Tracker.track(
            MyHomeValuationScreenEvent(
                notificationTypes = notificationTypes,
                subscription = subscriptionPrize,
            ),
        )
    }

    // Builds "key:1" for the chosen reason and "key:0" for all others, comma separated.
    @VisibleForTesting
    fun formatReasons(reason: String): String {
        // mapOf keeps insertion order, so the output order is fixed. For example, reason
        // "valuation_too_low" yields
        // "valuation_too_high:0,valuation_too_low:1,span_too_large:0,other:0". Each key equals its
        // enum value here, but the comparison uses the value, so the keys may diverge without
        // changing which flag is set.
        val reasons =
            mapOf(
                "valuation_too_high" to ValuationFeedbackReasons.TOO_HIGH_VALUATION.value,
                "valuation_too_low" to ValuationFeedbackReasons.TOO_LOW_VALUATION.value,
                "span_too_large" to ValuationFeedbackReasons.SPAN_TOO_LARGE_VALUATION.value,
                "other" to ValuationFeedbackReasons.OTHER.value,
            ).map { (key, value) -> "$key:${if (value == reason) "1" else "0"}" }

        return reasons.joinToString(separator = ",")
    }

    /**
     * Only HIGH and MEDIUM map explicitly. Every other constant of the level type falls into
     * LOW_CONFIDENCE.
     */
    private fun HomeValuationConfidenceLevelValue.toItemStatus(): ItemImpressionEvent.ItemStatus {
        return when (this) {
            HomeValuationConfidenceLevelValue.HIGH -> ItemImpressionEvent.ItemStatus.HIGH_CONFIDENCE
            HomeValuationConfidenceLevelValue.MEDIUM -> ItemImpressionEvent.ItemStatus.MEDIUM_CONFIDENCE
            else -> ItemImpressionEvent.ItemStatus.LOW_CONFIDENCE
        }
    }

    /**
     * The when has no else branch, so adding a NotificationType constant stops compilation here
     * until it is given an identifier.
     */
    private fun MyHomeValuationScreenEvent.NotificationType.toNotificationIdentifier(): ItemClickEvent.ItemIdentifier {
        return when (this) {
            MyHomeValuationScreenEvent.NotificationType.PUSH -> ItemClickEvent.ItemIdentifier.MY_HOME_PUSH_NOTIFICATIONS
            MyHomeValuationScreenEvent.NotificationType.EMAIL -> ItemClickEvent.ItemIdentifier.MY_HOME_EMAIL_NOTIFICATIONS
        }
    }

    /**
     * Used only by trackScreenView. It limits screen views to these three screens, each tied to
     * its Ga4Screen.
     */
    enum class SimpleMyHomeScreen(val ga4Screen: Ga4Screen) {
        MY_HOME_REGISTRATION(Ga4Screen.MY_HOME_REGISTRATION),
        MY_HOME_VALUATION(Ga4Screen.MY_HOME_VALUATION),
        MY_HOME_DAYS_TO_SALE(Ga4Screen.MY_HOME_DAYS_TO_SALE),
    }
}
