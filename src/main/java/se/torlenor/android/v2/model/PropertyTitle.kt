/*
 * Holds a listing's title data; address, area and housing form are required.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphPriceChange
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.domain.dtos.HousingForm

/**
 * Both flags default to false; price, price change and sale date default to null.
 */
data class PropertyTitle(
    val address: String,
    val area: String,
    val housingForm: HousingForm,
    val price: String? = null,
    val priceChange: GraphPriceChange? = null,
    val labels: List<Label>? = emptyList(),
    val dateSold: Double? = null,
    val isClassicProject: Boolean = false,
    val isDeactivated: Boolean = false
)
