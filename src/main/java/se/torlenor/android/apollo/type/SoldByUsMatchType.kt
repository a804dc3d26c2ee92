/*
 * Converts SoldByUsMatchType names into MY_HOME or SEARCH, with UNKNOWN__ for any other string.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SoldByUsMatchType(val rawValue: String) {
	MY_HOME("MY_HOME"),
	SEARCH("SEARCH"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SoldByUsMatchType", listOf("MY_HOME", "SEARCH"))

		val knownEntries: List<SoldByUsMatchType> get() = listOf(MY_HOME, SEARCH)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SoldByUsMatchType> = knownEntries.toTypedArray()

		/**
		 * Compares whole strings by case: "SEARCH" gives SEARCH, and "search" or "" gives
		 * UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): SoldByUsMatchType =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
