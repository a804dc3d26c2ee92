package unnamed

/**
 * Converts a [Long] value in cents to the whole unit value.
 */
public fun Long.toWholeUnits(): Int = (this / 100).toInt()

/**
 * Returns [Money.formatted] of the [Money] object when it is not empty, otherwise the
 * formatted [Money.amountInCents]; null when the [Money] object is null.
 */
public val Money?.displayName: String?
    get() {
        return when {
            // A null receiver gives null before any field is read.
            this == null -> null
            // An empty formatted string falls back to formatting amountInCents.
            formatted.isNotEmpty() -> formatted
            else -> PriceFormats.formatAmount(amountInCents)
        }
    }
