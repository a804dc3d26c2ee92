/*
 * Carries a parcelable result of evaluating a saved search: an optional list of errors, each
 * pairing an error type with the field it concerns, plus a notification rate; each enum has an
 * UNKNOWN fallback.
 */
package se.torlenor.android.saved.search.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedSearchEvaluation(
    val errors: List<Error>?,
    val notificationRate: NotificationRate,
) : Parcelable {
    enum class NotificationRate { EXCESSIVE, HIGH, LOW, UNKNOWN }

    @Parcelize
    data class Error(
        val type: Type,
        val field: Field,
    ) : Parcelable {
        enum class Type { EXCESSIVE_NOTIFICATION_RATE, LIVE_PUSH_FIELD_INCOMPATIBLE, UNKNOWN }
        enum class Field { SHOWING_TIME, DAYS_ON_TORLENOR, UNKNOWN }
    }
}
