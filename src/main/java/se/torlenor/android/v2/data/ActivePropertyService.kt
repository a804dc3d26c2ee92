/*
 * Contract for loading an active property's details; callers may omit every argument except id and
 * get the defaults declared here.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.PropertyActiveDetails

interface ActivePropertyService {
    suspend fun getPropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int = 10,
        imagesLimit: Int = 1,
        imagesOffset: Int = 0,
        priceTrendPeriods: List<Int> = listOf(6, 12, 36),
        priceTrendMonthCount: Int = 36,
    ): PropertyActiveDetails?
}
