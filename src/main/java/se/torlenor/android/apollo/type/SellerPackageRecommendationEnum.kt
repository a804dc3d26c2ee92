/*
 * Decodes SellerPackageRecommendationEnum strings into four named constants, and any other string
 * falls back to UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
enum class SellerPackageRecommendationEnum(val rawValue: String) {
	MAX("MAX"),
	/**
	 * NONE is one of the enum's named values and appears in type and knownEntries, unlike the
	 * UNKNOWN__ fallback.
	 */
	NONE("NONE"),
	PLUS("PLUS"),
	PREMIUM("PREMIUM"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType("SellerPackageRecommendationEnum", listOf("MAX", "NONE", "PLUS", "PREMIUM"))

		val knownEntries: List<SellerPackageRecommendationEnum> get() = listOf(MAX, NONE, PLUS, PREMIUM)

		@Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
		fun knownValues(): Array<SellerPackageRecommendationEnum> = knownEntries.toTypedArray()

		/**
		 * "NONE" resolves to NONE, while an unlisted string such as "BASIC" resolves to UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): SellerPackageRecommendationEnum =
			   entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
