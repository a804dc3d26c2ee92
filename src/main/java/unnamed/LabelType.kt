/*
 * Holds the compiled GraphQL object type named Label for use in selections.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object LabelType {
   val LABEL: ObjectType = ObjectType.Builder("Label").build()
}
