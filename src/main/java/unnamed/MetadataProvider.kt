package unnamed

/**
 * Contract that maps an object and its field context to named metadata values.
 */
interface MetadataProvider {
  fun metadataForObject(
    obj: Any?,
    context: FieldWithVariables,
  ): Map<String, Any?>
}
