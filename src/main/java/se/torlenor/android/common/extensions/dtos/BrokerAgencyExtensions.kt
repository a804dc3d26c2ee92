/*
 * Null-safe reads of an agency's compact or large logo URL. They give null if the agency, its
 * customization or the URL is missing.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.domain.dtos.BrokerAgency

fun BrokerAgency?.getFirmLogoUrl(): String? {
    return this?.brokerCustomization?.logoUrlCompact
}
fun BrokerAgency?.getFirmLogoUrlLarge(): String? {
    return this?.brokerCustomization?.logoUrlLarge
}
