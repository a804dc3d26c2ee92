/*
 * Holds one shared schema type definition named "Attachment", built once.
 */
package unnamed

class AttachmentType {
  companion object {
    val attachmentType = SchemaTypeDefinition.Builder("Attachment")
      .build()
  }
}
