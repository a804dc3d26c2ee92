package unnamed

/**
 * The sold-listing query answered without a sale.
 */
data object NoSoldListingResult : AbstractBase()
