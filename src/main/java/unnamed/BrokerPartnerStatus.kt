package unnamed

/**
 * The presentation data of a broker agency.
 */
sealed class BrokerPartnerStatus {

    /**
     * The content presentation of name of broker agency.
     *
     */
    data class Name(
        val name: String,
    ) : BrokerPartnerStatus(){
        companion object {
            /**
             * Sample name used as placeholder content.
             */
            val DEFAULT = Name(
                name = "Example Realty",
            )
        }
    }

    /**
     * The content presentation of logo URLs.
     *
     * @param darkUrl URL for logo `image` element for dark mode.
     * @param lightUrl URL for logo `image` element for light mode.
     *
     */
    data class Logo(
        val darkUrl: String?,
        val lightUrl: String?,
    ) : BrokerPartnerStatus() {
        companion object {
            /**
             * Both URLs are set here, though either field may be null.
             */
            val DEFAULT = Logo(
                darkUrl = "https://example.com/dark.png",
                lightUrl = "https://example.com/light.png",
            )
        }
    }
}
