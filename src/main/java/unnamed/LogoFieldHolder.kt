/*
 * Holds a single shared Apollo ObjectType descriptor for the GraphQL type Logo.
 */
package unnamed

class LogoFieldHolder {
    companion object {
        val logoField: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("Logo").build()
    }
}
