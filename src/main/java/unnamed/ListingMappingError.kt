package unnamed

/**
 * The listing came back, but it could not be mapped to a listing model.
 */
data object ListingMappingError : AbstractBase()
