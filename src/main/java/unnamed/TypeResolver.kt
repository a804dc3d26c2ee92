package unnamed

/**
 * Maps a holder to its matching type.
 */
fun mapType(holder: AbstractHolder): SyntheticBase? {
    return resolveType(holder)
}

/**
 * Only NetworkError4 and MappingError2 map; any other holder reaches Unreachable.fail().
 */
fun resolveType(holder: AbstractHolder): SyntheticBase? {
    return when (holder) {
        NetworkError4 -> NetworkError
        MappingError2 -> MappingError
        else -> Unreachable.fail()
    }
}
