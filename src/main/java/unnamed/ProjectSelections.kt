/*
 * Describes, as compiled selections, the fields requested for a sold project: a type name, an id
 * and a sold time that are non-null, plus price, size and address strings that may be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

@Suppress("MemberVisibilityCanBePrivate", "ConstPropertyName")
object ProjectSelections {

  /**
   * Only __typename, id and soldAt are wrapped in notNull; every other field may come back as
   * null.
   */
  val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("finalPrice", GraphQLString.type).build(),
      CompiledField.Builder("soldAt", DateTimeScalar.type.notNull()).build(),
      CompiledField.Builder("askingPrice", GraphQLString.type).build(),
      CompiledField.Builder("fee", GraphQLString.type).build(),
      CompiledField.Builder("floor", GraphQLString.type).build(),
      CompiledField.Builder("livingArea", GraphQLString.type).build(),
      CompiledField.Builder("rooms", GraphQLString.type).build(),
      CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type).build(),
    )
}
