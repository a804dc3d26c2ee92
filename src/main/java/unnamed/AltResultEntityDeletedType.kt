package unnamed

class AltResultEntityDeletedType {
        companion object {
            /**
             * Built once, so every read of type returns the same instance.
             */
            private val altResultEntityDeletedType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a(
                "AltResultEntityDeleted",
            ).a()
    
            val type: com.apollographql.apollo.api.n
                get() = altResultEntityDeletedType
        }
    }
