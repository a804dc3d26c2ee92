/*
 * Defines two fixed lists of labels with Swedish descriptions. allLabels holds the premium product
 * label plus three feature labels, and featureLabels holds only those three feature labels.
 */
package unnamed

import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier

/**
 * All known labels with their descriptions.
 */
val allLabels = listOf(
    Label(category = LabelCategory.PRODUCT, id = LabelIdentifier.PREMIUM, description = "Premium"),
    // Features
    Label(category = LabelCategory.FEATURE, id = LabelIdentifier.ELEVATOR, description = "Hiss"),
    Label(category = LabelCategory.FEATURE, id = LabelIdentifier.BALCONY, description = "Balkong"),
    Label(category = LabelCategory.FEATURE, id = LabelIdentifier.ENERGY_EFFICIENT, description = "Energieffektiv"),
)

/**
 * These entries are built separately from the ones in allLabels, so a description edited in one
 * list must also be edited in the other.
 */
val featureLabels = listOf(
    // Features
    Label(category = LabelCategory.FEATURE, id = LabelIdentifier.ELEVATOR, description = "Hiss"),
    Label(category = LabelCategory.FEATURE, id = LabelIdentifier.BALCONY, description = "Balkong"),
    Label(category = LabelCategory.FEATURE, id =  LabelIdentifier.ENERGY_EFFICIENT, description = "Energieffektiv"),
)
