package se.torlenor.android.domain.dtos

import unnamed.GraphLabel

/**
 * Category or identifier names not found in the enums become UNKNOWN instead of throwing.
 */
fun GraphLabel.toDtoLabel(): Label =
    Label(
            category = LabelCategory.safeValueOf(category.rawValue),
            identifier = LabelIdentifier.safeValueOf(identifier.rawValue),
            text = text)

fun List<GraphLabel>.toDtoLabels(): List<Label> =
    map { it.toDtoLabel() }
