package unnamed

data class ListingDescriptionState2(
    val title: String?,
    val description: String,
    val isNewConstructionProject: Boolean,
    val isForeclosure: Boolean,
    val listingId: String,
    val brokerUrl: String?,
    val brokerAgencyName: String?,
) {
    /**
     * The output names ListingDescriptionDataState, not ListingDescriptionState2, so logs built
     * from it carry that name.
     */
    override fun toString(): String =
        "ListingDescriptionDataState(title=" + title + ", description=" + description +
            ", isNewConstructionProject=" + isNewConstructionProject + ", isForeclosure=" + isForeclosure +
            ", listingId=" + listingId + ", brokerUrl=" + brokerUrl + ", brokerAgencyName=" + brokerAgencyName + ")"
}
