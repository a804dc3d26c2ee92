/*
 * Decodes SearchProfileImportanceEnum names into seven constants plus a UNKNOWN__ fallback. type
 * describes the enum by those seven names, and knownEntries lists the same seven constants in the
 * same order.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SearchProfileImportanceEnum(val rawValue: String) {
	HOUSING_FORMS("HOUSING_FORMS"),
	LIVING_AREA("LIVING_AREA"),
	LOCATIONS("LOCATIONS"),
	NEARBY("NEARBY"),
	PRICE("PRICE"),
	ROOMS("ROOMS"),
	TAGS("TAGS"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SearchProfileImportanceEnum", listOf("HOUSING_FORMS", "LIVING_AREA", "LOCATIONS", "NEARBY", "PRICE", "ROOMS", "TAGS"))

		val knownEntries: List<SearchProfileImportanceEnum> get() = listOf(HOUSING_FORMS, LIVING_AREA, LOCATIONS, NEARBY, PRICE, ROOMS, TAGS)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SearchProfileImportanceEnum> = knownEntries.toTypedArray()

		/**
		 * Runs a linear search over all eight entries; a string with no match, such as lowercase
		 * "price", yields UNKNOWN__ instead of an exception.
		 */
		fun safeValueOf(rawValue: String): SearchProfileImportanceEnum =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
