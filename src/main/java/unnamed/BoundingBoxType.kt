/*
 * Provides the BoundingBox object type descriptor, built once and shared by every caller.
 */
package unnamed

class BoundingBoxType {
  companion object {
    private val TYPE = com.apollographql.apollo.api.ObjectType.Builder("BoundingBox").build()

    val type: com.apollographql.apollo.api.ObjectType
      get() = TYPE
  }
}
