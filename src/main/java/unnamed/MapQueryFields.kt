/*
 * Builds Apollo's compiled selection tree for upcomingMap: a root field whose cluster selection
 * nests the sample-pin and exact-pin selections. Each list declares field names with their GraphQL
 * types, where notNull() and list() wrap a type the way ! and [] do in the schema. Declaration
 * order matters because each val reads the ones above it while the object initialises. Moving
 * clusterFields above samplePinFields would hand it a null list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.CompiledSelection

internal object MapQueryFields {
  /**
   * Sample pins carry a single id and an appearance, while exact pins carry a list of ids.
   */
  val samplePinFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
      .build(), CompiledField.Builder(name = "id", type = GraphQLID.type.notNull())
      .build(), CompiledField.Builder(name = "total", type = GraphQLInt.type.notNull())
      .build(), CompiledField.Builder(name = "tile", type = GraphQLString.type.notNull())
      .build(), CompiledField.Builder(name = "appearance", type =
      MapSamplePinAppearance.type.notNull()).build(),
      CompiledField.Builder(name = "coordinates", type =
      GeoJsonPositionAdapters.geoJsonPositionType.notNull()).build())

  /**
   * ids is a non-null list of non-null IDs, and label is the only nullable field in this list.
   */
  val exactPinFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
      .build(), CompiledField.Builder(name = "ids", type =
      GraphQLID.type.notNull().list().notNull())
      .build(), CompiledField.Builder(name = "total", type = GraphQLInt.type.notNull())
      .build(), CompiledField.Builder(name = "tile", type = GraphQLString.type.notNull())
      .build(), CompiledField.Builder(name = "coordinates", type =
      GeoJsonPositionAdapters.geoJsonPositionType.notNull()).build(),
      CompiledField.Builder(name = "label", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "housingFormGroup", type =
      HousingFormGroup.type.notNull()).build(), CompiledField.Builder(name =
      "newConstruction", type = BooleanType.booleanType.notNull()).build())

  /**
   * exactPinsLevel is the only nullable field here; samplePins and exactPins reuse the two
   * selections defined above.
   */
  val clusterFields: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
      .build(), CompiledField.Builder(name = "total", type = GraphQLInt.type.notNull())
      .build(), CompiledField.Builder(name = "samplePins", type =
      MapSamplePinKeys.mapSamplePinType.notNull().list().notNull())
      .selections(samplePinFields).build(), CompiledField.Builder(name = "exactPins", type =
      ExactPinKeys.type.notNull().list().notNull()).selections(exactPinFields)
      .build(), CompiledField.Builder(name = "exactPinsLevel", type = GraphQLInt.type).build())

  /**
   * upcomingMap takes its label and search arguments from CompiledVariable("label") and
   * CompiledVariable("search") and selects the cluster fields.
   */
  val upcomingMapFields: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "upcomingMap", type = MapResultType.mapResultType.notNull()).arguments(listOf(
      CompiledArgument.Builder(ObjectTypes.labelArg).value(CompiledVariable("label")).build(),
      CompiledArgument.Builder(ObjectTypes.searchArg2).value(CompiledVariable("search")).build())).selections(clusterFields)
      .build())
}
