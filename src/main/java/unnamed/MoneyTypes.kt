/*
 * Holds one Apollo ObjectType named "Money", built once and returned by every call to type().
 */
package unnamed

class MoneyTypes {
    companion object {
        private val TYPE = com.apollographql.apollo.api.ObjectType.Builder("Money").build()
        fun type() = TYPE
    }
}
