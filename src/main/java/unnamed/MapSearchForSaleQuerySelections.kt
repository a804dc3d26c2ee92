package unnamed

import com.apollographql.apollo.api.CompiledSelection

/**
 * The selection set of [MapSearchForSaleQuery]: `forSaleMap(label, search)` with its pins.
 */
object MapSearchForSaleQuerySelections {
    val root: List<CompiledSelection> get() = CompiledFieldSets.rootFields
}
