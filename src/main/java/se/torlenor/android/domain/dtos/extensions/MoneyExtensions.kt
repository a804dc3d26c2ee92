package se.torlenor.android.domain.dtos.extensions

import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.core.network.dtos.Money

/**
 * Returns null for a null Money, its formatted text when that is non-empty, and otherwise the
 * amount passed through formatThousands.
 */
fun Money?.getDisplayString(): String? {
    return when {
        this == null -> null
        formatted.isNotEmpty() -> formatted
        else -> with(NumberFormats) { amount.formatThousands() }
    }
}
