/*
 * Lists the compiled selection for a measurement object: the type name, the formatted and unit
 * strings, and a float value.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object MeasurementFields {
  /**
   * Every field is wrapped in notNull, so the schema treats none of the four as nullable.
   */
  val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "unit",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "value",
          type = FloatType.type.notNull()
      ).build()
  )
}
