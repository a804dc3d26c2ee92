package unnamed

/**
 * Pairs an amount in cents, such as 1999, with its formatted text.
 */
data class Money(val amountInCents: Long, val formatted: String)
