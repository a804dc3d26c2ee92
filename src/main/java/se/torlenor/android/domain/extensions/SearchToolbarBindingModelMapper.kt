/*
 * Reports whether a ListingSearch covers every housing form group, treating an empty list as all
 * groups, as matchesHistory also does.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.ListingSearch

fun ListingSearch.hasAllHousingFormGroups(): Boolean {
    if (housingFormGroups.isEmpty()) return true
    if (housingFormGroups.size != HousingFormGroup.entries.size) return false

    return housingFormGroups.all { HousingFormGroup.entries.contains(it) }
}
