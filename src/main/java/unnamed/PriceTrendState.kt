package unnamed

/**
 * The contextual state of the price trend information.
 */
public class PriceTrendState(
    /**
     * The price trend for the property.
     */
    public val priceTrend: PriceTrend,
    /**
     * The asking price of the property. Sample: "8 950 000 kr"
     */
    public val askingPrice: String,
    /**
     * The price per square meter of the property. Sample: "56 700 kr/m²"
     */
    public val squareMeterPrice: String,
    /**
     * The value of the price per square meter of the property. Sample: 56700
     */
    public val squareMeterPriceValue: Int?,
    /**
     * The value of the asking price of the property. Sample: 8950000
     */
    public val askingPriceValue: Int?
) {
    /**
     * Compares all five properties; the nullable Ints count as equal only when both are null or
     * both hold the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTrendState) return false

        if (priceTrend != other.priceTrend) return false
        if (askingPrice != other.askingPrice) return false
        if (squareMeterPrice != other.squareMeterPrice) return false
        if (squareMeterPriceValue != other.squareMeterPriceValue) return false
        if (askingPriceValue != other.askingPriceValue) return false

        return true
    }

    /**
     * Standard 31-multiplier combination over the same five properties that equals compares.
     */
    override fun hashCode(): Int {
        var result = priceTrend.hashCode()
        result = 31 * result + askingPrice.hashCode()
        result = 31 * result + squareMeterPrice.hashCode()
        // A null value hashes as 0, so null and 0 collide here, but equals still tells them apart.
        result = 31 * result + (squareMeterPriceValue ?: 0)
        result = 31 * result + (askingPriceValue ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceTrendState(priceTrend=$priceTrend, askingPrice=$askingPrice, squareMeterPrice=$squareMeterPrice, squareMeterPriceValue=$squareMeterPriceValue, askingPriceValue=$askingPriceValue)"
    }

    public companion object Companion {

        /**
         * Sample price trend state.
         */
        public val Default: PriceTrendState = PriceTrendState(
            priceTrend = PriceTrend.AvestaPriceTrend2,
            askingPrice = "8 950 000 kr",
            squareMeterPrice = "56 700 kr/m²",
            askingPriceValue = 8950000,
            squareMeterPriceValue = 56_700
        )
    }
}
