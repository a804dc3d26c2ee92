/*
 * Builds the compiled GraphQL selection for a home record. It combines scalar fields such as
 * constructionYear and numberOfRooms with nested objects for condition, three area measurements,
 * monthly fee and tenure. The init block assigns each nested list before myHomeFields, which
 * embeds them, and fields exposes that final list. Most nested lists are just __typename plus a
 * type-conditioned fragment whose selections come from shared objects, so changing
 * MeasurementFields changes all three areas at once.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.TenureEnum

object MyHomeFields {
    val followedHomeConditionFields: List<CompiledSelection>

    val landAreaMeasurementFields: List<CompiledSelection>

    val livingAreaMeasurementFields: List<CompiledSelection>

    val monthlyFeeFields: List<CompiledSelection>

    val supplementalAreaMeasurementFields: List<CompiledSelection>

    val tenureFields: List<CompiledSelection>

    val myHomeFields: List<CompiledSelection>

    /**
     * Read-only alias that returns the same list as myHomeFields on every access.
     */
    val fields: List<CompiledSelection>
        get() = myHomeFields

    init {
        followedHomeConditionFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("MyHomeFollowedHomeCondition", listOf("MyHomeFollowedHomeCondition"))
                .selections(RoomsFieldSelections.roomsFields).build()
        )
        // landArea, livingArea and supplementalArea each get a separate but identical list, all
        // pointing at the MyHomeMeasurement fragment.
        landAreaMeasurementFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("MyHomeMeasurement", listOf("MyHomeMeasurement"))
                .selections(MeasurementFields.fields).build()
        )
        livingAreaMeasurementFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("MyHomeMeasurement", listOf("MyHomeMeasurement"))
                .selections(MeasurementFields.fields).build()
        )
        monthlyFeeFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(SelectionFields.fields).build()
        )
        supplementalAreaMeasurementFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("MyHomeMeasurement", listOf("MyHomeMeasurement"))
                .selections(MeasurementFields.fields).build()
        )
        // Tenure is selected inline rather than through a fragment: a display name and its enum
        // symbol, both non-null.
        tenureFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("symbol", TenureEnum.type.notNull()).build()
        )
        // Apart from __typename, only condition is declared non-null; every other home field,
        // including the measurements, fee and tenure, may come back null.
        myHomeFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("condition", MyHomeFollowedHomeTypes.typeCondition.notNull())
                .selections(followedHomeConditionFields).build(),
            CompiledField.Builder("constructionYear", GraphQLInt.type).build(),
            CompiledField.Builder("landArea", MyHomeMeasurementOperation.operation)
                .selections(landAreaMeasurementFields).build(),
            CompiledField.Builder("livingArea", MyHomeMeasurementOperation.operation)
                .selections(livingAreaMeasurementFields).build(),
            CompiledField.Builder("monthlyFee", MoneyType.type).selections(monthlyFeeFields).build(),
            CompiledField.Builder("numberOfRooms", FloatType.type).build(),
            CompiledField.Builder("supplementalArea", MyHomeMeasurementOperation.operation)
                .selections(supplementalAreaMeasurementFields).build(),
            CompiledField.Builder("tenure", TenureType.type).selections(tenureFields).build()
        )
    }
}
