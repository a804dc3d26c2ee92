package unnamed

data class ListingDescriptionDataState(
    val title: String?,
    val description: String,
    val isNewConstructionProject: Boolean,
    val isForeclosure: Boolean,
    val listingId: String,
    val brokerUrl: String?,
    val brokerAgencyName: String?,
) {
    /**
     * The output names the class, ListingDescriptionDataState, so logs built
     * from it carry that name.
     */
    override fun toString(): String =
        "ListingDescriptionDataState(title=" + title + ", description=" + description +
            ", isNewConstructionProject=" + isNewConstructionProject + ", isForeclosure=" + isForeclosure +
            ", listingId=" + listingId + ", brokerUrl=" + brokerUrl + ", brokerAgencyName=" + brokerAgencyName + ")"
}
