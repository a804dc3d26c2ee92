package unnamed

/**
 * The map's off-market card: the callers' name for [OffMarketCardModel], which holds the card's
 * fields (id, position, address, housing form, street view image).
 */
typealias OffMarketCard = OffMarketCardModel
