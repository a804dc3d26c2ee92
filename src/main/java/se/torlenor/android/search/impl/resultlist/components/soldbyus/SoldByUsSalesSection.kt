package se.torlenor.android.search.impl.resultlist.components.soldbyus

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import unnamed.ResultItem

/**
 * saleCountInListLabel and saleIds both come from sales, so the count always equals the number of
 * ids; no sales gives 0 and an empty list.
 */
fun ResultItem.toSoldByUsData(): SoldByUsData {
    return SoldByUsData(
        brokerAgencyId = brokerAgencyId,
        brokerAgencyName = brokerAgencyName,
        shouldShowMyhemnetCallToAction = shouldShowMyhemnetCallToAction,
        bidAreaId = bidAreaId,
        saleCountInListLabel = sales.size,
        saleIds = sales.map { it.id },
        advertisementId = advertisementId
    )
}
