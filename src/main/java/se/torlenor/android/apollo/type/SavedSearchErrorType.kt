/*
 * Maps the names of the GraphQL enum SavedSearchErrorType to Kotlin constants, and UNKNOWN__
 * covers any name not on the list. The companion's type and knownEntries hold only the seven named
 * values. safeValueOf searches every constant, so decoding an unexpected string gives UNKNOWN__
 * and does not throw.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SavedSearchErrorType(val rawValue: String) {
	BIDDING_STARTED_UNSUPPORTED("BIDDING_STARTED_UNSUPPORTED"),
	EXCESSIVE_NOTIFICATION_RATE("EXCESSIVE_NOTIFICATION_RATE"),
	OPEN_HOUSE_WITHIN_UNSUPPORTED("OPEN_HOUSE_WITHIN_UNSUPPORTED"),
	OTHER("OTHER"),
	PRICE_CHANGE_UNSUPPORTED("PRICE_CHANGE_UNSUPPORTED"),
	TOO_COMPLEX("TOO_COMPLEX"),
	TOO_MANY("TOO_MANY"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SavedSearchErrorType", listOf("BIDDING_STARTED_UNSUPPORTED", "EXCESSIVE_NOTIFICATION_RATE", "OPEN_HOUSE_WITHIN_UNSUPPORTED", "OTHER", "PRICE_CHANGE_UNSUPPORTED", "TOO_COMPLEX", "TOO_MANY"))

		/**
		 * Builds a new list on each read, in declaration order, and leaves out UNKNOWN__.
		 */
		val knownEntries: List<SavedSearchErrorType> get() = listOf(BIDDING_STARTED_UNSUPPORTED, EXCESSIVE_NOTIFICATION_RATE, OPEN_HOUSE_WITHIN_UNSUPPORTED, OTHER, PRICE_CHANGE_UNSUPPORTED, TOO_COMPLEX, TOO_MANY)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SavedSearchErrorType> = knownEntries.toTypedArray()

		/**
		 * The match is exact and case-sensitive: "TOO_MANY" gives TOO_MANY, while "too_many" or ""
		 * gives UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): SavedSearchErrorType =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
