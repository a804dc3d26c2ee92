/*
 * Builds the compiled selection tree for loading more units of a project listing from the bottom
 * up, so Apollo knows which fields the query reads. The listing field, keyed by the propertyId
 * variable, selects a Project fragment. That fragment selects the project units under the alias
 * regularUnits, filtered and paged by the featured, limit and offset variables. Each unit result
 * selects its type name and the ProjectUnitResults fragment. Each list is declared after the lists
 * it uses, because object properties initialise in order and an earlier reference would still be
 * null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object LoadMoreProjectUnitsQuerySelections {
  private val UNIT_RESULTS_FIELDS =
    listOf(
      CompiledField
        .Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment
        .Builder("ProjectUnitResults", listOf("ProjectUnitResults"))
        .selections(ProjectUnitSelections.SELECTIONS)
        .build(),
    )

  /**
   * Because of the alias, the response key is regularUnits even though the schema field is
   * projectUnits.
   */
  private val UNIT_FIELDS =
    listOf(
      CompiledField
        .Builder("id", GraphQLID.type.notNull())
        .build(),
      CompiledField
        .Builder(
          name = "projectUnits",
          type = ProjectUnitResultsType.projectUnitResultsType.notNull(),
        ).alias("regularUnits")
        .arguments(
          listOf(
            CompiledArgument
              .Builder(CompiledArgumentDefinition.Builder("featured").build())
              .value(CompiledVariable("featured"))
              .build(),
            CompiledArgument
              .Builder(CompiledArgumentDefinition.Builder("limit").build())
              .value(CompiledVariable("limit"))
              .build(),
            CompiledArgument
              .Builder(CompiledArgumentDefinition.Builder("offset").build())
              .value(CompiledVariable("offset"))
              .build(),
          ),
        ).selections(UNIT_RESULTS_FIELDS)
        .build(),
    )

  /**
   * __typename is selected next to the fragment so the parser can tell whether the value is a
   * Project.
   */
  private val PROJECT_FIELDS =
    listOf(
      CompiledField
        .Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField
        .Builder("id", GraphQLID.type.notNull())
        .build(),
      CompiledFragment
        .Builder("Project", listOf("Project"))
        .selections(UNIT_FIELDS)
        .build(),
    )

  private val LISTING_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField
        .Builder("listing", PropertyListingFields.propertyListingType)
        .arguments(
          listOf(
            CompiledArgument
              .Builder(ObjectTypes.idArg3)
              .value(CompiledVariable("propertyId"))
              .build(),
          ),
        ).selections(PROJECT_FIELDS)
        .build(),
    )

  /**
   * Returns the top of the tree; the nested lists are reachable only through it.
   */
  fun getListingFields(): List<CompiledSelection> = LISTING_FIELDS
}
