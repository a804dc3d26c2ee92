/*
 * Serializable label pairing a category and identifier with optional display text. The companion
 * offers fixed sample values: three feature labels in LABELS and one label each for the PLUS,
 * PREMIUM and MAX product identifiers.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val category: LabelCategory,
    val identifier: LabelIdentifier,
    val text: String?
) {
    companion object {
        /**
         * LABELS holds only FEATURE-category entries; the PRODUCT labels are kept out of it as
         * separate fields.
         */
        val LABELS = listOf(
            Label(category = LabelCategory.FEATURE, identifier = LabelIdentifier.ELEVATOR, text = "Hiss"),
            Label(category = LabelCategory.FEATURE, identifier = LabelIdentifier.BALCONY, text = "Balkong"),
            Label(category = LabelCategory.FEATURE, identifier = LabelIdentifier.ENERGY_EFFICIENT, text = "Energieffektiv")
        )
        val PLUS = Label(category = LabelCategory.PRODUCT, identifier = LabelIdentifier.PLUS, text = "Plus")
        val PREMIUM = Label(category = LabelCategory.PRODUCT, identifier = LabelIdentifier.PREMIUM, text = "Premium")
        val MAX = Label(category = LabelCategory.PRODUCT, identifier = LabelIdentifier.MAX, text = "Max")
    }
}
