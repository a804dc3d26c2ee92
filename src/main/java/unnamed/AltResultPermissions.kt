/*
 * Holds one GraphQL object type, built once in the companion object.
 */
package unnamed

class AltResultPermissions {

    companion object {
        val permissionsError = com.apollographql.apollo.api.ObjectType.Builder("AltResultNotEnoughPermissions")
            .build()
    }
}
