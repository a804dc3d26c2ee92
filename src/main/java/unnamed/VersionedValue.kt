package unnamed

/**
 * A [VersionedModel] created with the given version.
 */
internal class VersionedValue<T : Any>(
    version: Int,
) : VersionedModel<T>(version)
