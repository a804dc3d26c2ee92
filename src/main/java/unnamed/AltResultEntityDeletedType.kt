/*
 * Holds a single Apollo ObjectType describing the GraphQL type named AltResultEntityDeleted, built
 * once and exposed read-only through type.
 */
package unnamed

class AltResultEntityDeletedType {
        companion object {
            private val altResultEntityDeletedType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder(
                "AltResultEntityDeleted",
            ).build()
    
            val type: com.apollographql.apollo.api.ObjectType
                get() = altResultEntityDeletedType
        }
    }
