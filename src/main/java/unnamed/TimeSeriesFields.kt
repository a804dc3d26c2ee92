/*
 * Describes the six fields selected for a time series point in a compiled GraphQL operation.
 * formattedValue and value are nullable, and the rest are wrapped with notNull.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

public object TimeSeriesFields {
  /**
   * Fields without notNull may come back as null; for example, value uses FloatType as is, while
   * count uses CountMetricType marked non-null.
   */
  public val fields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "count",
      type = CountMetricType.type.notNull()
      ).build(), CompiledField.Builder(
      name = "formattedTime",
      type = GraphQLString.type.notNull()
      ).build(), CompiledField.Builder(
      name = "formattedValue",
      type = GraphQLString.type
      ).build(), CompiledField.Builder(
      name = "time",
      type = DateTimeScalar.type.notNull()
      ).build(), CompiledField.Builder(
      name = "value",
      type = FloatType.type
      ).build())
}
