/*
 * Exposes the GraphQL object type MyHomeLoginRequired as a static Apollo ObjectType.
 */
package unnamed

class MyHomeLoginRequiredHolder {
  companion object {
    @JvmStatic
    val myHomeLoginRequiredType: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("MyHomeLoginRequired").build()
  }
}
