/*
 * Wraps a string-to-string-list map, exposed as a plain JVM field.
 */
package unnamed

class MultiValueMap(mapping: Map<String, List<String>>) {
    @JvmField
    val values: Map<String, List<String>> = mapping
}
