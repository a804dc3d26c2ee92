/*
 * Contract for validating attribute maps, optionally prefixed, grouped or with reserved keys, and
 * for validating timing maps; both return maps.
 */
package unnamed

internal interface AttributesValidator {
    fun <T> validateAttributes(
        attributes: Map<String, T>,
        keyPrefix: String? = null,
        attributesGroupName: String? = null,
        reservedKeys: Set<String> = emptySet(),
    ): Map<String, T>

    fun validateTimings(timings: Map<String, Long>): Map<String, Long>
}
