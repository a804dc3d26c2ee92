/*
 * Holds optional general, first-layer and second-layer style settings plus a variant name as one
 * value object with hand-written equals, hashCode and toString. All four fields default to null,
 * so a bare BannerSettings() is valid. Each of the three methods covers the same four fields,
 * which keeps equal instances hash-equal.
 */
package unnamed

class BannerSettings(
    val generalStyleSettings: BannerConfig2? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null,
    val variantName: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSettings) return false

        if (generalStyleSettings != other.generalStyleSettings) return false
        if (firstLayerStyleSettings != other.firstLayerStyleSettings) return false
        if (secondLayerStyleSettings != other.secondLayerStyleSettings) return false
        if (variantName != other.variantName) return false

        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier and counts a null field as 0, so settings
     * with every field null hash to 0.
     */
    override fun hashCode(): Int {
        var result = generalStyleSettings?.hashCode() ?: 0
        result = 31 * result + (firstLayerStyleSettings?.hashCode() ?: 0)
        result = 31 * result + (secondLayerStyleSettings?.hashCode() ?: 0)
        result = 31 * result + (variantName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerSettings(generalStyleSettings=$generalStyleSettings, " +
                "firstLayerStyleSettings=$firstLayerStyleSettings, " +
                "secondLayerStyleSettings=$secondLayerStyleSettings, " +
                "variantName=$variantName)"
    }
}
