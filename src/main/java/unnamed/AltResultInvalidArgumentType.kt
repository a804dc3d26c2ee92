/*
 * Holds one shared Apollo object type named AltResultInvalidArgument.
 */
package unnamed

class AltResultInvalidArgumentType {
  companion object {
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("AltResultInvalidArgument").build()
  }
}
