/*
 * Converts notification DTOs into list items for display. NEW_LISTINGS notifications become
 * NewListingsItem objects with pluralised text. Every other type is cast to PropertyNotification
 * and becomes a BiddingStartedItem. After the type-specific fields are set, the shared fields are
 * copied onto either item: id, title, read and seen flags, and the date text. All dates are
 * formatted in the Swedish locale. The list overload drops notifications whose transform returns
 * null.
 */
package se.torlenor.android.core.modelmappers

import android.app.Application
import android.text.SpannableString

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.toTitleCase
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.core.network.dtos.PropertyNotification
import se.torlenor.android.domain.deprecated.core.models.NotificationItem
import se.torlenor.android.domain.dtos.Notification
import se.torlenor.android.domain.dtos.NotificationType
import se.torlenor.android.domain.dtos.SubscriptionNotification
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.notifications.BiddingStartedItem
import se.torlenor.android.notifications.NewListingsItem

@Deprecated("Use Domain models or Apollo models")
@Singleton
class NotificationModelMapper @Inject constructor(val application: Application) {

    /**
     * Formats the day number and full month name, for example "5 mars" before title-casing. A new
     * SimpleDateFormat is created on each call.
     */
    private fun formatAsDefaultFormat(date: Calendar) = date.time
        .let { SimpleDateFormat("d MMMM", swedishLocale).format(it).toTitleCase() }

    private fun getDayFromCalendar(createdAt: Calendar): String = formatAsDefaultFormat(createdAt)

    private fun getTimeFromCalendar(createdAt: Calendar?): String {
        createdAt?.let {
            val timeFormat = SimpleDateFormat(
                "HH:mm",
                swedishLocale
            )
            // Result is the day text, a middle dot, then a 24-hour time such as 14:30. A null
            // calendar gives an empty string.
            return getDayFromCalendar(it) + " \u00b7 " + timeFormat.format(createdAt.time)
        }
        return ""
    }

    companion object {
        val swedishLocale = Locale("sv", "SE")
    }

    /**
     * Returns null when the notification or its type is null.
     */
    fun transform(notification: Notification?): NotificationItem? = notification?.type?.let {
        val item: NotificationItem = if (it == NotificationType.NEW_LISTINGS) {
            // Relies on NEW_LISTINGS notifications being SubscriptionNotification instances. Any
            // other runtime class makes this cast throw ClassCastException.
            val notifier = notification as SubscriptionNotification
            NewListingsItem()
                .apply {
                    subscriptionId = notifier.subscriptionId
                    // numberOfNewListings is passed twice: once to choose the plural form and once
                    // as the first format argument. subscriptionName is the second format
                    // argument.
                    text = SpannableString(
                        application.resources.getQuantityString(
                            R.plurals.notifications_new_property,
                            notifier.numberOfNewListings,
                            notifier.numberOfNewListings, notifier.subscriptionName
                        )
                    )
                }
        } else {
            val notifier = notification as PropertyNotification
            val property = notifier.listing

            // The listing area, or an empty string when the area is null or empty.
            val keepDefaultArea =
                property.area?.let { area -> if (area.isNotNullNorEmpty()) area else "" } ?: ""

            BiddingStartedItem()
                .apply {
                    address = property.streetAddress
                    area = keepDefaultArea
                    thumbnailUrl = property.thumbnail?.itemGallerySmall
                    propertyId = property.id
                    // Inside apply, area refers to the item's own area, which the line above has
                    // just set to keepDefaultArea. That assignment must therefore come first.
                    text = SpannableString(notifier.title + "\n" + property.streetAddress + ", " + area)
                    typeId = PropertyIconDictionary.getSimplifiedHousingFormResourceId(property.housingForm?.symbol)
                }
        }
        // createdAt is a timestamp in seconds; an unparsable value leaves the date empty
        val timestamp: Calendar? = try {
            Calendar.getInstance().apply { time = Date(notification.createdAt.toDouble().toLong() * 1000) }
        } catch (e: Throwable) {
            null
        }
        item.also {
            it.day = getTimeFromCalendar(timestamp)
            it.time = getTimeFromCalendar(timestamp)
            it.id = notification.id
            it.title = notification.title
            it.isRead = notification.isRead
            it.isSeen = notification.isSeen
        }
    }

    /**
     * Nulls from the single-item transform, caused by a null type, are filtered out after mapping.
     */
    fun transform(notifications: List<Notification>): Collection<ListItem> =
        notifications.map { transform(it) }
            .filterNotNull()
}
