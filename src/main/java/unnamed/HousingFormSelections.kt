package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import se.torlenor.android.apollo.type.TenureEnum

object HousingFormSelections {
    /**
     * The inline fragment applies HousingFormFragmentSelections only when the object's type is
     * HousingForm.
     */
    private val __housingFormFragmentFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        InlineFragment.InlineFragmentBuilder("HousingForm", listOf("HousingForm"))
            .selections(HousingFormFragmentSelections.selections).build()
    )

    private val __formattedValueFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("formatted", CompiledGraphQL._notNull(StringType.type)).build()
    )

    /**
     * This is the same as the livingArea selection but is kept as its own list.
     */
    private val __numberOfRoomsFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("formatted", CompiledGraphQL._notNull(StringType.type)).build()
    )

    /**
     * symbol is read as TenureEnum, and name is read as a plain string.
     */
    private val __tenureFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("name", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("symbol", CompiledGraphQL._notNull(TenureEnum.type)).build()
    )

    /**
     * livingArea and numberOfRooms lack _notNull, so they may be null; every other field must be
     * present.
     */
    val housingFormFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("apartmentNumber", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder(
            "housingForm",
            CompiledGraphQL._notNull(
                HousingFormType.type
            )
        ).selections(__housingFormFragmentFields).build(),
        CompiledField.Builder("id", CompiledGraphQL._notNull(IdType.type)).build(),
        CompiledField.Builder("livingArea", MeasurementType.type).selections(__formattedValueFields).build(),
        CompiledField.Builder("normalizedAddress", CompiledGraphQL._notNull(StringType.type)).build(),
        CompiledField.Builder("numberOfRooms", MeasurementType.type).selections(__numberOfRoomsFields).build(),
        CompiledField.Builder(
            "tenure",
            CompiledGraphQL._notNull(
                TenureType.type
            )
        ).selections(__tenureFields)
            .build()
    )
}
