/*
 * Maps a sold-by-us section to the analytics SoldByUsData payload, summarizing its listings.
 */
package se.torlenor.android.search.impl.resultlist.components.soldbyus

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import unnamed.SoldByUsSection

fun SoldByUsSection.toSoldByUsData(): SoldByUsData {
    return SoldByUsData(
        brokerAgencyId = brokerAgencyId,
        brokerAgencyName = brokerAgencyName,
        myHomeMatchStatus = isMyHome,
        areaId = areaId,
        salesCount = listings.size,
        salesIds = listings.map { it.id },
        advertisementId = advertisementId
    )
}
