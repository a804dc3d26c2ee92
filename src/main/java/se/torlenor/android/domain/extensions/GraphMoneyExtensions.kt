package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats

/**
 * Follows the same rules as the Money version: null gives null, a non-empty formatted value wins,
 * and otherwise the amount goes through formatThousands.
 */
fun GraphMoney?.getDisplayString(): String? {
    return when {
        this == null -> null
        formatted.isNotEmpty() -> formatted
        else -> with(NumberFormats) { amount.formatThousands() }
    }
}
