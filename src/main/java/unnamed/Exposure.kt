/*
 * Immutable record of a flag key with an optional variant, experiment key and metadata map.
 */
package unnamed

public data class Exposure(
    public val flagKey: String,
    public val variant: String?,
    public val experimentKey: String?,
    public val metadata: Map<String, Any>?,
)
