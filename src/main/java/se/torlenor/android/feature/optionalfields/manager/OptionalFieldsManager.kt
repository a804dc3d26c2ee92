/*
 * Holds the values a user enters for optional home fields, remembers which fields were empty when
 * the home was loaded, and folds the entered values into a HomeUpdate. `initFields` must run
 * first: it resets all state and records the missing fields from the home's details. The UI then
 * calls `setValue` per field, and `getValue`, `completedCount` and `getFieldKeyValuePairs` read
 * that same `values` map. `mergeWith` parses each stored value and falls back to the current
 * update's value when there is nothing usable.
 */
package se.torlenor.android.feature.optionalfields.manager

import javax.inject.Inject
import se.torlenor.android.corehome.domain.extensions.shouldHaveLandArea
import se.torlenor.android.corehome.domain.extensions.shouldHaveMonthlyFee
import se.torlenor.android.corehome.domain.extensions.shouldHaveSupplementalArea
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import unnamed.HomeUpdate
import unnamed.MyHome

class OptionalFieldsManager @Inject constructor() {

    /**
     * Raw values keyed by field, of any type; they are only parsed, via `toString`, inside
     * `mergeWith`.
     */
    private val values = mutableMapOf<HomeOptionalField, Any?>()

    private val errors =
        mutableMapOf<HomeOptionalField, Any?>()

    /**
     * Survives `clear()`; only `initFields` empties and refills it.
     */
    private val initialMissingFields = mutableListOf<HomeOptionalField>()

    /**
     * Resets entered values and errors but keeps the initial missing list, so the missing fields
     * still stay known after a clear.
     */
    fun clear() {
        values.clear()
        errors.clear()
    }

    // Number of initially missing fields that have been given a value. Could be 0 to `HomeOptionalField.entries.size`
    val completedCount: Int
        get() = values.filter { initialMissingFields.contains(it.key) }.size

    /**
     * Skips null entries and entries whose text is empty, then writes each as the key's lowercased
     * `toString` plus ":" plus the value, e.g. ROOMS set to 3.5 gives "rooms:3.5".
     */
    fun getFieldKeyValuePairs(): Array<String> {
        return values
            .filterValues { it != null && it.toString().isNotEmpty() }
            .map {
                "${it.key.toString().lowercase()}:${it.value}"
            }.toTypedArray()
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getMissingFields(): List<HomeOptionalField> = initialMissingFields.toList()

    fun getValue(field: HomeOptionalField) = values[field]

    fun initFields(home: MyHome) {
        clear()
        initialMissingFields.clear()

        // Each check adds a field at most once, in this order; fee and area fields count as
        // missing only when the matching extension says this home should have them.
        if (home.details.condition.kitchen == null) initialMissingFields.add(HomeOptionalField.KITCHEN_CONDITION)
        if (home.details.condition.bathroom == null) initialMissingFields.add(HomeOptionalField.BATHROOM_CONDITION)
        if (home.details.condition.otherRooms == null) initialMissingFields.add(HomeOptionalField.OTHER_ROOMS_CONDITION)
        if (home.details.numberOfRooms == null) initialMissingFields.add(HomeOptionalField.ROOMS)
        if (home.details.constructionYear == null) initialMissingFields.add(HomeOptionalField.CONSTRUCTION_YEAR)
        if (home.shouldHaveMonthlyFee() && home.details.monthlyFee == null) initialMissingFields.add(HomeOptionalField.MONTHLY_FEE)
        if (home.shouldHaveSupplementalArea() && home.details.supplementalArea == null) initialMissingFields.add(HomeOptionalField.SUPPLEMENTAL_AREA)
        if (home.shouldHaveLandArea() && home.details.landArea == null) initialMissingFields.add(HomeOptionalField.LAND_AREA)
    }

    /**
     * A stored value that is absent or fails to parse keeps the current value, e.g. "12a" for
     * CONSTRUCTION_YEAR gives a null `toIntOrNull()`, so `current.constructionYear` is used.
     */
    fun mergeWith(current: HomeUpdate): HomeUpdate {
        val condition = current.condition
        val kitchen =
            values[HomeOptionalField.KITCHEN_CONDITION]?.toString()?.toFloatOrNull()
                ?: current.condition.kitchen
        val bathroom =
            values[HomeOptionalField.BATHROOM_CONDITION]?.toString()?.toFloatOrNull()
                ?: current.condition.bathroom
        val otherRooms =
            values[HomeOptionalField.OTHER_ROOMS_CONDITION]?.toString()?.toFloatOrNull()
                ?: current.condition.otherRooms
        // `copy` keeps any other fields of the current condition unchanged.
        val newCondition = condition.copy(bathroom = bathroom, kitchen = kitchen, otherRooms = otherRooms)
        // Rooms and supplemental area parse as Double, while year, land area and monthly fee parse
        // as Int.
        val rooms = values[HomeOptionalField.ROOMS]?.toString()?.toDoubleOrNull() ?: current.numberOfRooms
        val constructionYear =
            values[HomeOptionalField.CONSTRUCTION_YEAR]?.toString()?.toIntOrNull()
                ?: current.constructionYear
        val landArea =
            values[HomeOptionalField.LAND_AREA]?.toString()?.toIntOrNull()
                ?: current.landArea
        val supplementalArea =
            values[HomeOptionalField.SUPPLEMENTAL_AREA]?.toString()?.toDoubleOrNull()
                ?: current.supplementalArea
        val monthlyFee =
            values[HomeOptionalField.MONTHLY_FEE]?.toString()?.toIntOrNull() ?: current.monthlyFee
        return current.copy(
            condition = newCondition,
            numberOfRooms = rooms,
            constructionYear = constructionYear,
            landArea = landArea,
            supplementalArea = supplementalArea,
            monthlyFee = monthlyFee,
        )
    }

    fun setValue(field: HomeOptionalField, value: Any?) {
        values[field] = value
    }
}
