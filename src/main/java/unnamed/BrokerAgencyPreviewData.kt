package unnamed

/**
 * The presentation data of a broker agency.
 */
sealed class BrokerAgencyPreviewData {

    /**
     * The content presentation of name of broker agency.
     *
     */
    data class NamePresentation(
        val name: String,
    ) : BrokerAgencyPreviewData(){
        companion object {
            /**
             * Sample name used as placeholder content.
             */
            val DEFAULT = NamePresentation(
                name = "Example Realty",
            )
        }
    }

    /**
     * The content presentation of logo URLs.
     *
     * @param darkModeUrl URL for logo `image` element for dark mode.
     * @param lightModeUrl URL for logo `image` element for light mode.
     *
     */
    data class LogoPresentation(
        val darkModeUrl: String?,
        val lightModeUrl: String?,
    ) : BrokerAgencyPreviewData() {
        companion object {
            /**
             * Both URLs are set here, though either field may be null.
             */
            val DEFAULT = LogoPresentation(
                darkModeUrl = "https://example.com/dark.png",
                lightModeUrl = "https://example.com/light.png",
            )
        }
    }
}
