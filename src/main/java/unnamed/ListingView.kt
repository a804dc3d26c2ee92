package unnamed

/**
 * Common supertype of the listing models (see ListingLike); callers only test it for a concrete
 * listing type.
 */
interface ListingView
