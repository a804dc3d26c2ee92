package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema type of a map's exact pin, as the compiled selections name it. */
class ExactPinKeys {
    companion object {
        val type: ObjectType = ObjectType.Builder("MapExactPin").build()
    }
}
