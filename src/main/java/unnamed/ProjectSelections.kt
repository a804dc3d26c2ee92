package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

@Suppress("MemberVisibilityCanBePrivate", "ConstPropertyName")
object ProjectSelections {

  /**
   * Compiled selection set for a sold project. Fields wrapped in notNull (__typename, id, soldAt)
   * must be present. The prices, areas, rooms, floor and address may be null.
   */
  val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CustomScalars.formattedTextSchema.scalarType().notNull()).build(),
      CompiledField.Builder("id", IdType.instance.scalarType().notNull()).build(),
      CompiledField.Builder("finalPrice", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("soldAt", DateTimeScalar.type.notNull()).build(),
      CompiledField.Builder("askingPrice", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("fee", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("floor", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("livingArea", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("rooms", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("squareMeterPrice", CustomScalars.formattedTextSchema.scalarType()).build(),
      CompiledField.Builder("streetAddress", CustomScalars.formattedTextSchema.scalarType()).build(),
    )
}
