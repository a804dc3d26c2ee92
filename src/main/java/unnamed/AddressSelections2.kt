package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object AddressSelections {
  /**
   * __typename is selected next to the inline fragment, whose LocationFields apply only to
   * GeometryPoint.
   */
  val geometryPointFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CustomScalars.type.notNull()).build(),
      InlineFragment.FragmentBuilder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
  )

  /**
   * coordinates nests geometryPointFields, which must stay declared above this list so it is
   * initialised first. apartmentNumber is the only nullable field.
   */
  val addressFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CustomScalars.type.notNull()).build(),
      CompiledField.Builder("streetAddress", CustomScalars.type.notNull()).build(),
      CompiledField.Builder("apartmentNumber", CustomScalars.type).build(),
      CompiledField.Builder("normalizedAddress", CustomScalars.type.notNull()).build(),
      CompiledField.Builder("locationDescription", CustomScalars.type.notNull()).build(),
      CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull()).selections(geometryPointFields).build()
  )
}
