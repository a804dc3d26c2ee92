package unnamed

/**
 * Marker interface that adds no members beyond PackageFragment.
 */
internal interface ExtendedSink : PackageFragment
