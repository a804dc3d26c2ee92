/*
 * Picks the URL of the calculator with a matching id, falling back to getLeadReplacementUrl() when
 * the list is null or has no match.
 */
package se.torlenor.android.common.extensions

import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.network.dtos.Calculator

fun Bank.formattedUrl(bankCalculators: List<Calculator>?): String =
    bankCalculators?.firstOrNull { it.id == id }?.url ?: getLeadReplacementUrl()
