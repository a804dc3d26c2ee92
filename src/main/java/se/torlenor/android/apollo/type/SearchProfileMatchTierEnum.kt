/*
 * Holds the five SearchProfileMatchTierEnum tiers and a UNKNOWN__ fallback for names outside them.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SearchProfileMatchTierEnum(val rawValue: String) {
	/**
	 * Ordinals follow this alphabetical listing, so OK (3) compares after GREAT (2).
	 */
	BAD("BAD"),
	GOOD("GOOD"),
	GREAT("GREAT"),
	OK("OK"),
	PERFECT("PERFECT"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SearchProfileMatchTierEnum", listOf("BAD", "GOOD", "GREAT", "OK", "PERFECT"))

		val knownEntries: List<SearchProfileMatchTierEnum> get() = listOf(BAD, GOOD, GREAT, OK, PERFECT)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SearchProfileMatchTierEnum> = knownEntries.toTypedArray()

		/**
		 * Returns the matching constant or UNKNOWN__; for example, "GOOD" gives GOOD and "FAIR"
		 * gives UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): SearchProfileMatchTierEnum =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
