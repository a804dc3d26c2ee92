/*
 * Maps open-house DTOs to core OpenHouse models, formatting start and end with
 * convertToDateString. The date field always comes from the start. All-day events are marked with
 * isOnlyDate.
 */
package se.torlenor.android.core.modelmappers

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.common.kotlin.extensions.convertToDateString
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.core.models.OpenHouse as OpenHouseModel

@Deprecated("Use Domain models or Apollo models")
@Singleton
class OpenHouseModelMapper @Inject constructor() {

    fun map(openHouseList: List<OpenHouse>): List<OpenHouseModel> {

        val retList: ArrayList<OpenHouseModel> = arrayListOf()
        openHouseList.filterNotNull()
            .forEach {
                // For all-day events both the start and end time are blank strings. Otherwise
                // startTime holds the formatted start and endTime holds the formatted end, which
                // is null when the DTO has no end.
                val dateOnly = if (it.isOnlyDate) "" else it.start.convertToDateString()

                val timeStart = if (it.isOnlyDate) "" else it.end?.convertToDateString()
                val dateOnlyText = it.start.convertToDateString()

                retList.add(
                    OpenHouseModel(
                        date = dateOnlyText,
                        endTime = timeStart,
                        startTime = dateOnly,
                        openHouseDescription = it.description,
                        isAllDayEvent = it.isOnlyDate
                    )
                )
            }
        // Returns a read-only List copy of the accumulated ArrayList.
        return retList.toList()
    }
}
