/*
 * Maps Ternary names to EXCLUDE, INCLUDE or ONLY, and any other string falls back to UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class Ternary(val rawValue: String) {
	EXCLUDE("EXCLUDE"),
	INCLUDE("INCLUDE"),
	ONLY("ONLY"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("Ternary", listOf("EXCLUDE", "INCLUDE", "ONLY"))

		val knownEntries: List<Ternary> get() = listOf(EXCLUDE, INCLUDE, ONLY)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<Ternary> = knownEntries.toTypedArray()

		/**
		 * Returns the first constant whose rawValue equals the input exactly; for example, "ONLY"
		 * gives ONLY and "BOTH" gives UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): Ternary =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
