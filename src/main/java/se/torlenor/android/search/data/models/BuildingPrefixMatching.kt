package se.torlenor.android.search.data.models

/**
 * Returns the building prefix of a normalized address: its first three
 * segments, separated by [ADDRESS_SEPARATOR].
 */
fun buildingPrefix(normalizedAddress: String): String =
    normalizedAddress.split(ADDRESS_SEPARATOR).take(BUILDING_PREFIX_PARTS).joinToString(ADDRESS_SEPARATOR)

/**
 * Returns the homeId of the followed home that sits in the same building as the
 * given card, or null if no followed home shares the building prefix.
 */
fun findFollowedHomeId(
    followedHomes: Map<String, String>,
    cardNormalizedAddress: String,
): String? {
    // Example: "a-b-c-d" gives the prefix "a-b-c", and an address with fewer than three segments
    // is its own prefix. When several followed homes match, the first one in the map's iteration
    // order wins.
    val cardPrefix = buildingPrefix(cardNormalizedAddress)
    return followedHomes.entries
        .firstOrNull { (_, followedAddress) -> buildingPrefix(followedAddress) == cardPrefix }
        ?.key
}

/**
 * True when at least one followed normalized address shares a building prefix
 * with any of the pin addresses.
 */
fun isFollowingAnyBuildingOf(
    followedNormalizedAddresses: List<String>,
    pinNormalizedAddresses: List<String>,
): Boolean {
    // Either list being empty means no prefix can be shared, so this returns early without
    // building any sets.
    if (followedNormalizedAddresses.isEmpty() || pinNormalizedAddresses.isEmpty()) return false
    // Sets drop duplicate prefixes, so several followed homes in one building count once.
    val followedPrefixes = followedNormalizedAddresses.map(::buildingPrefix).toSet()
    val pinPrefixes = pinNormalizedAddresses.map(::buildingPrefix).toSet()
    return followedPrefixes.intersect(pinPrefixes).isNotEmpty()
}

private const val ADDRESS_SEPARATOR = "-"
private const val BUILDING_PREFIX_PARTS = 3
