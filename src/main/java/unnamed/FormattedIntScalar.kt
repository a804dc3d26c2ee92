/*
 * Holds one shared ObjectType named FormattedInt in a companion object.
 */
package unnamed

class FormattedIntScalar {
    companion object {
        val FORMATTED_INT: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("FormattedInt").build()
    }
}
