package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection tree for forSaleMap: the root field, then the map fields, then the per-pin fields.
 * Properties initialise top to bottom, so each set must be declared before the set that nests it.
 * Moving rootFields above mapFields would capture a null list during initialisation.
 */
object CompiledFieldSets {
    /**
     * A sample pin has a single required id and an appearance, and all six fields are required.
     */
    private val samplePinFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "id",
                    GraphQLID.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "total",
                    GraphQLInt.type.notNull(),
                ).c(),
            CompiledField.a(
                "tile",
                GraphQLString.type.notNull(),
            ).c(),
            CompiledField.a(
                "appearance",
                MapSamplePinAppearance.type.notNull(),
            ).c(),
            CompiledField
                .a(
                    "coordinates",
                    GeoJsonPositionAdapters.geoJsonPositionType.notNull(),
                ).c(),
        )

    /**
     * An exact pin has a required list of non-null ids instead of one id. Only label may be null.
     */
    private val exactPinFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "ids",
                    GraphQLID.type.notNull().list().notNull(),
                ).c(),
            CompiledField
                .a(
                    "total",
                    GraphQLInt.type.notNull(),
                ).c(),
            CompiledField.a(
                "tile",
                GraphQLString.type.notNull(),
            ).c(),
            CompiledField
                .a(
                    "coordinates",
                    GeoJsonPositionAdapters.geoJsonPositionType.notNull(),
                ).c(),
            CompiledField
                .a(
                    "label",
                    GraphQLString.type,
                ).c(),
            CompiledField
                .a(
                    "housingFormGroup",
                    HousingFormGroup.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "newConstruction",
                    GraphQLBoolean.type.notNull(),
                ).c(),
        )

    /**
     * Both pin lists are required and hold no null entries, and each list nests its own pin
     * selection. exactPinsLevel may be null.
     */
    private val mapFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "total",
                    GraphQLInt.type.notNull(),
                ).c(),
            CompiledField
                .a(
                    "samplePins",
                    MapSamplePinKeys.type.notNull().list().notNull(),
                ).e(samplePinFields)
                .c(),
            CompiledField
                .a(
                    "exactPins",
                    ExactPinKeys.type
                        .notNull()
                        .list()
                        .notNull(),
                ).e(exactPinFields)
                .c(),
            CompiledField.a(
                "exactPinsLevel",
                GraphQLInt.type,
            ).c(),
        )

    /**
     * forSaleMap is required and takes the label and search arguments, and its selection is
     * mapFields.
     */
    val rootFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a(
                    "forSaleMap",
                    MapResultType.mapResultType.notNull(),
                ).b(
                    listOf(
                        com.apollographql.apollo.api.CompiledArgument
                            .Builder(ObjectTypes.labelArg)
                            .value(NameHolder("label"))
                            .build(),
                        com.apollographql.apollo.api.CompiledArgument
                            .Builder(ObjectTypes.searchArg2)
                            .value(NameHolder("search"))
                            .build(),
                    ),
                ).e(mapFields)
                .c(),
        )
}
