/*
 * Null-safe helpers that find, test for or strip labels by identifier; a null list yields null or
 * false.
 */
package se.torlenor.android.domain.dtos.extensions

import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier

fun List<Label>?.findRemovedLabel(): Label? {
    // When both removed identifiers appear, the first match in list order wins.
    return this?.firstOrNull { label ->
        label.identifier == LabelIdentifier.REMOVED || label.identifier == LabelIdentifier.REMOVED_BEFORE_SHOWING
    }
}

fun List<Label>?.isNewConstruction(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        any {
            it.identifier == LabelIdentifier.NEW_CONSTRUCTION ||
                    it.identifier == LabelIdentifier.NEW_CONSTRUCTION_PROJECT
        }
    }
}

fun List<Label>?.removeNewConstructionLabel(): List<Label>? {
    return this?.filterNot {
        // Drops only TYPE-category matches, so a new-construction label in another category
        // survives and isNewConstruction still returns true.
        it.category == LabelCategory.TYPE &&
                (it.identifier == LabelIdentifier.NEW_CONSTRUCTION ||
                        it.identifier == LabelIdentifier.NEW_CONSTRUCTION_PROJECT)
    }
}
