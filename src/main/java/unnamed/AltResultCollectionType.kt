/*
 * Exposes one shared Apollo ObjectType for AltResultCollectionLimitReached, built once.
 */
package unnamed

class AltResultCollectionType {
    companion object {
        val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("AltResultCollectionLimitReached").build()
    }
}
