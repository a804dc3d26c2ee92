/*
 * Holds the GraphQL object type named GACustomParameter, built once in the companion.
 */
package unnamed

class GaCustomParameters {
    companion object {
        val customParameterType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("GACustomParameter").build()
    }
}
