// Written for the build: the schema type of the GraphQL built-in scalar Boolean, as Apollo's codegen makes it; the
// generated models' compiled selections name it.
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
