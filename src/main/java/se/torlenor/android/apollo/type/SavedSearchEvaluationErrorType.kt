/*
 * Turns raw SavedSearchEvaluationErrorType strings into constants. The two named values are kept
 * in type and knownEntries, and safeValueOf sends any other string to UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SavedSearchEvaluationErrorType(val rawValue: String) {
	EXCESSIVE_NOTIFICATION_RATE("EXCESSIVE_NOTIFICATION_RATE"),
	LIVE_PUSH_FIELD_INCOMPATIBLE("LIVE_PUSH_FIELD_INCOMPATIBLE"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SavedSearchEvaluationErrorType", listOf("EXCESSIVE_NOTIFICATION_RATE", "LIVE_PUSH_FIELD_INCOMPATIBLE"))

		val knownEntries: List<SavedSearchEvaluationErrorType> get() = listOf(EXCESSIVE_NOTIFICATION_RATE, LIVE_PUSH_FIELD_INCOMPATIBLE)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SavedSearchEvaluationErrorType> = knownEntries.toTypedArray()

		/**
		 * Scans entries, which include UNKNOWN__, so the raw string "UNKNOWN__" also resolves to
		 * UNKNOWN__, and an unlisted name such as "RATE" falls back to it.
		 */
		fun safeValueOf(rawValue: String): SavedSearchEvaluationErrorType =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
