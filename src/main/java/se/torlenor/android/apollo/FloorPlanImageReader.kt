package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; FloorPlanImage does the parsing.
 */
object FloorPlanImageReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.FloorPlanImage {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.FloorPlanImage {
        return GetActivePropertyQuery.FloorPlanImage.invoke(reader)
    }
}
