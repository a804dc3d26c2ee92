/*
 * Decodes TenureEnum strings into eight named constants. type and knownEntries list those eight,
 * and safeValueOf maps every other string to UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class TenureEnum(val rawValue: String) {
	OTHER("OTHER"),
	OWNED("OWNED"),
	RENTAL("RENTAL"),
	SHARE_OF_ASSOCIATION("SHARE_OF_ASSOCIATION"),
	SITE_LEASEHOLD("SITE_LEASEHOLD"),
	TENANT_OWNERSHIP("TENANT_OWNERSHIP"),
	TIME_SHARED("TIME_SHARED"),
	/**
	 * UNKNOWN is one of the named values and is listed in type and knownEntries; only UNKNOWN__
	 * marks a string outside the list.
	 */
	UNKNOWN("UNKNOWN"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("TenureEnum", listOf("OTHER", "OWNED", "RENTAL", "SHARE_OF_ASSOCIATION", "SITE_LEASEHOLD", "TENANT_OWNERSHIP", "TIME_SHARED", "UNKNOWN"))

		val knownEntries: List<TenureEnum> get() = listOf(OTHER, OWNED, RENTAL, SHARE_OF_ASSOCIATION, SITE_LEASEHOLD, TENANT_OWNERSHIP, TIME_SHARED, UNKNOWN)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<TenureEnum> = knownEntries.toTypedArray()

		/**
		 * safeValueOf("UNKNOWN") returns UNKNOWN, while "LEASE" returns UNKNOWN__, so callers must
		 * check for each of the two separately.
		 */
		fun safeValueOf(rawValue: String): TenureEnum =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
