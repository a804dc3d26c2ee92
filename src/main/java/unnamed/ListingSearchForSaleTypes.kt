// Written for the build: the schema types and fragment selections that the tree's
// GraphListingSearchForSale and GraphSavedSearch selections (ListingSearchFields,
// SavedSearchSelections) name, in Apollo 4 codegen shape.
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The ListingSearchForSale schema type, which compiled selections reference by this object.
 */
object ListingSearchForSaleTypes {
    /**
     * The builder sets only the name, so the type carries no interfaces or extra keys.
     */
    val operation: ObjectType = ObjectType.Builder("ListingSearchForSale").build()
}

object GeometryType {
    /**
     * The second argument names the Kotlin class as a string; Geometry maps to kotlin.Any, so the
     * scalar has no fixed Kotlin type.
     */
    val type: CustomScalarType = CustomScalarType("Geometry", "kotlin.Any")
}

object LocationIdType {
    val type: CustomScalarType = CustomScalarType("LocationId", "kotlin.String")
}

object OpenHouseWithinType {
    /**
     * Like PublishedSince, this maps to kotlin.Any, which fits the input adapter writing both
     * through NullableAnyAdapter.
     */
    val type: CustomScalarType = CustomScalarType("OpenHouseWithin", "kotlin.Any")
}

object PublishedSinceType {
    val type: CustomScalarType = CustomScalarType("PublishedSince", "kotlin.Any")
}

object RoomCountType {
    /**
     * RoomCount maps to Double, which is why roomsMin and roomsMax go through
     * NullableDoubleAdapter.
     */
    val type: CustomScalarType = CustomScalarType("RoomCount", "kotlin.Double")
}

object CountMetricType {
    val type: CustomScalarType = CustomScalarType("CountMetric", "kotlin.Int")
}

/** `fragment GraphBoundingBox on BoundingBox` with its GraphGeometryPoint corners. */
object BoundingBoxSelections {
    /**
     * Both corners share this selection list, and each of its three fields is non-null.
     */
    private val point: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lat", ScalarTypes.floatType.notNull()).build(),
        CompiledField.Builder("long", ScalarTypes.floatType.notNull()).build(),
    )

    /**
     * Each corner builds its own GeometryPoint type but reuses the same point selections.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("northEast", ObjectType.Builder("GeometryPoint").build().notNull()).selections(point).build(),
        CompiledField.Builder("southWest", ObjectType.Builder("GeometryPoint").build().notNull()).selections(point).build(),
    )
}

/** `fragment GraphLocation on Location` */
object GraphLocationSelections {
    /**
     * All four fields are non-null; id uses the ID scalar rather than String.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("type", se.torlenor.android.apollo.type.LocationType.type.notNull()).build(),
    )
}
