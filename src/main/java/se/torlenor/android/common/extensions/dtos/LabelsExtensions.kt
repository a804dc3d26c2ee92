/*
 * Queries and filters over a nullable list of listing labels. A null list acts as empty, except in
 * removeNewConstructionLabel, which returns null. getPrioritizedLabels picks at most one label per
 * identifier, in the fixed order of prioritizedLabelIdentifiers. Its overload then cuts that
 * result to a maximum count.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * The order here is the display priority. A label whose identifier is not listed here never
 * appears in the prioritized result.
 */
private val prioritizedLabelIdentifiers = sequenceOf(
    LabelIdentifier.ONGOING_VERIFIED_BIDDING,
    LabelIdentifier.ONGOING_BIDDING,
    LabelIdentifier.HIGHLIGHTED_SHOWING,
    LabelIdentifier.CURRENT_LIVE_STREAM_SHOWING,
    LabelIdentifier.UPCOMING_LIVE_STREAM_SHOWING,
    LabelIdentifier.UPCOMING
)

fun List<Label>?.findRemovedLabel(): Label? {
    return this?.firstOrNull {
        it.identifier == LabelIdentifier.REMOVED || it.identifier == LabelIdentifier.REMOVED_BEFORE_SHOWING
    }
}

/**
 * Applies the cap after prioritizing, so the highest-ranked labels are the ones kept.
 */
fun List<Label>?.getPrioritizedLabels(max: PrioritizedLabelsMax): List<Label> {
    return getPrioritizedLabels().take(max.value)
}

fun List<Label>?.getStateLabels(): List<Label> {
    return this?.filter { it.category == LabelCategory.STATE } ?: emptyList()
}

fun List<Label>?.has3DLabel(): Boolean {
    return this?.any { it.identifier == LabelIdentifier.THREE_D } ?: false
}

fun List<Label>?.hasHighlightedShowingLabel(): Boolean {
    // True only if the first HIGHLIGHTED_SHOWING label has non-empty text. Later duplicates are
    // not checked.
    return this?.firstOrNull {
        it.identifier == LabelIdentifier.HIGHLIGHTED_SHOWING
    }?.text?.isNotEmpty() ?: false
}

fun List<Label>?.hasVideoLabel(): Boolean {
    return this?.any { it.identifier == LabelIdentifier.VIDEO } ?: false
}

fun List<Label>?.isNewConstruction(): Boolean {
    return this?.any {
        it.identifier == LabelIdentifier.NEW_CONSTRUCTION ||
                it.identifier == LabelIdentifier.NEW_CONSTRUCTION_PROJECT
    } ?: false
}

/**
 * Only labels of category TYPE with a new-construction identifier are removed. The same
 * identifiers in other categories stay.
 */
fun List<Label>?.removeNewConstructionLabel(): List<Label>? {
    return this?.filterNot {
        (it.category == LabelCategory.TYPE) &&
                (it.identifier == LabelIdentifier.NEW_CONSTRUCTION ||
                        it.identifier == LabelIdentifier.NEW_CONSTRUCTION_PROJECT)
    }
}

/**
 * For each identifier in priority order, the first matching label is added. Example: [UPCOMING,
 * ONGOING_BIDDING, ONGOING_BIDDING] gives [ONGOING_BIDDING, UPCOMING], with duplicates collapsed
 * to one and the order taken from the priority list, not the input.
 */
fun List<Label>?.getPrioritizedLabels(): List<Label> {
    return mutableListOf<Label>().apply {
        prioritizedLabelIdentifiers.forEach { labelIdentifier ->
            this@getPrioritizedLabels
                ?.find { it.identifier == labelIdentifier }
                ?.let(::add)
        }
    }
}
