package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The signed-in user ("me") and the sort argument of its myHomeFollowedHomes field.
 */
class MeType {
  companion object {
    val type: ObjectType
      get() = QueryArguments.currentUserType

    val myHomeFollowedHomesSortArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()
  }
}
