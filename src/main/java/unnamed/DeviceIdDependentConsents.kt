/*
 * Groups six consent values, five Consent and one VendorConsent, into one value object. It has
 * hand-written equality, hashing and text form over exactly those six fields, like a data class
 * but without copy or componentN functions. equals and hashCode read the same fields, so equal
 * instances always hash alike and can serve as map keys or be compared for change detection.
 */
package unnamed

import se.torlenor.android.core.models.Consent
import se.torlenor.android.core.models.VendorConsent

internal class DeviceIdDependentConsents(
    val amplitudeConsent: Consent,
    val torlenorAnalyticsConsent: Consent,
    val torlenorPersonalisationConsent: Consent,
    val torlenorMarketingConsent: Consent,
    val customerIoConsent: Consent,
    val googleAdProductsConsent: VendorConsent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only DeviceIdDependentConsents instances
        // themselves.
        if (other !is DeviceIdDependentConsents) return false

        // Fields are compared in declaration order with ==, which delegates to each consent's own
        // equals. The first mismatch returns false.
        if (amplitudeConsent != other.amplitudeConsent) return false
        if (torlenorAnalyticsConsent != other.torlenorAnalyticsConsent) return false
        if (torlenorPersonalisationConsent != other.torlenorPersonalisationConsent) return false
        if (torlenorMarketingConsent != other.torlenorMarketingConsent) return false
        if (customerIoConsent != other.customerIoConsent) return false
        if (googleAdProductsConsent != other.googleAdProductsConsent) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold, and Int overflow simply wraps. For example, if
        // amplitudeConsent hashes to 1 and every other field to 0, the result is 31^5 = 28629151.
        var result = amplitudeConsent.hashCode()
        result = 31 * result + torlenorAnalyticsConsent.hashCode()
        result = 31 * result + torlenorPersonalisationConsent.hashCode()
        result = 31 * result + torlenorMarketingConsent.hashCode()
        result = 31 * result + customerIoConsent.hashCode()
        result = 31 * result + googleAdProductsConsent.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is printed as name=value using that consent's own toString, in declaration
        // order.
        return "DeviceIdDependentConsents(" +
            "amplitudeConsent=$amplitudeConsent, " +
            "torlenorAnalyticsConsent=$torlenorAnalyticsConsent, " +
            "torlenorPersonalisationConsent=$torlenorPersonalisationConsent, " +
            "torlenorMarketingConsent=$torlenorMarketingConsent, " +
            "customerIoConsent=$customerIoConsent, " +
            "googleAdProductsConsent=$googleAdProductsConsent" +
            ")"
    }
}
