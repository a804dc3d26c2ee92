/*
 * Compiled Apollo selection tree for the saleMap query field, which takes the search variable. The
 * root selects a total plus two non-null lists of non-null items. samplePins items each carry an
 * id, a tile, an appearance and coordinates. exactPins items are clusters, each with a list of
 * ids, coordinates, an optional label, a housing form group and a new construction flag. Every
 * object level starts with __typename. Lists are declared leaf first because object properties
 * initialize in order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

public object SaleMapSelections {
  @JvmField
  public val samplePinFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = Id.type.notNull()).build(),
    CompiledField.Builder(name = "total", type = CountMetricType.type.notNull()).build(),
    CompiledField.Builder(name = "tile", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "appearance", type = MapSamplePinAppearance.type.notNull()).build(),
    CompiledField.Builder(name = "coordinates", type = GeoJsonPositionType.type.notNull()).build()
  )

  /**
   * Only label is nullable here; every other cluster field is declared non-null.
   */
  @JvmField
  public val clusterFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "ids", type = Id.type.notNull().list().notNull()).build(),
    CompiledField.Builder(name = "total", type = CountMetricType.type.notNull()).build(),
    CompiledField.Builder(name = "tile", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "coordinates", type = GeoJsonPositionType.type.notNull()).build(),
    CompiledField.Builder(name = "label", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "housingFormGroup", type = HousingFormGroup.type.notNull()).build(),
    CompiledField.Builder(name = "newConstruction", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * samplePins uses the sample pin selections and exactPins the cluster selections, so pin and
   * cluster objects parse with different field sets.
   */
  @JvmField
  public val pinsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "total", type = CountMetricType.type.notNull()).build(),
    CompiledField.Builder(name = "samplePins", type = MapSamplePin._type.notNull().list().notNull()).selections(samplePinFields).build(),
    CompiledField.Builder(name = "exactPins", type = Cluster._type.notNull().list().notNull()).selections(clusterFields).build()
  )

  @JvmField
  public val saleMapFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "saleMap", type = MapResultType.type.notNull()).arguments(listOf(
        CompiledArgument.Builder(SearchQueryDefinitions.saleMapArgument).value(CompiledVariable("search")).build()
    )).selections(pinsFields).build()
  )

  /**
   * Getter returning the root list, saleMapFields.
   */
  public val fields: List<CompiledSelection>
    get() = saleMapFields
}
