/*
 * A MetadataProvider that returns an empty map for every object.
 */
package unnamed

object EmptyMetadataProvider : MetadataProvider {
    override fun metadataForObject(obj: Any?, context: FieldWithVariables): Map<String, Any?> = emptyMap()
}
