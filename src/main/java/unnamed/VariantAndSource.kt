/*
 * Pairs a Variant with its VariantSource, defaulting to a default Variant from FALLBACK_CONFIG.
 */
package unnamed

internal data class VariantAndSource(
    val variant: Variant = Variant(),
    val source: VariantSource = VariantSource.FALLBACK_CONFIG,
    val hasDefaultVariant: Boolean = false
)
