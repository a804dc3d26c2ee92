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

/**
 * The Apollo 2 label fragment, as the listing queries read it, maps to the network label that the
 * listing items and sections hold.
 */
@JvmName("toNetworkLabel")
fun se.torlenor.android.apollo.fragment.GraphLabel.toDtoLabel(): se.torlenor.android.core.network.dtos.Label =
    se.torlenor.android.core.network.dtos.Label(
        category = se.torlenor.android.core.network.dtos.LabelCategory.safeValueOf(category.rawValue),
        identifier = se.torlenor.android.core.network.dtos.LabelIdentifier.safeValueOf(identifier.rawValue),
        text = text)

@JvmName("toNetworkLabels")
fun List<se.torlenor.android.apollo.fragment.GraphLabel>.toDtoLabels(): List<se.torlenor.android.core.network.dtos.Label> =
    map { it.toDtoLabel() }

/**
 * The Apollo 2 housing form fragment as the listing sections show it; enums match by constant name.
 */
fun se.torlenor.android.apollo.fragment.GraphHousingForm.toHousingForm(): HousingForm =
    HousingForm(
        name = name,
        primaryGroup = HousingFormGroup.safeValueOf(primaryGroup.name),
        symbol = HousingFormEnum.safeValueOf(symbol.name))
