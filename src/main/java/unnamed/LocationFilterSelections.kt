package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object LocationFilterSelections {
  /**
   * Every field is a non-null string, including activeFilters. The selection declares no nested
   * objects, so each field is read as a plain string.
   */
  val SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("activeFilters", StringType.type.notNull()).build(),
    CompiledField.Builder("cities", StringType.type.notNull()).build(),
    CompiledField.Builder("districts", StringType.type.notNull()).build(),
    CompiledField.Builder("municipalities", StringType.type.notNull()).build(),
    CompiledField.Builder("newConstructionZones", StringType.type.notNull()).build(),
    CompiledField.Builder("postalAreas", StringType.type.notNull()).build(),
    CompiledField.Builder("regions", StringType.type.notNull()).build(),
    CompiledField.Builder("streets", StringType.type.notNull()).build()
  )
}
