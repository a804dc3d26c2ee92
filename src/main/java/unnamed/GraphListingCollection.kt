/*
 * Fragment data for a listing collection: its id and preview, plus the required metadata,
 * collaborators and active-invitation fragments.
 */
package unnamed

data class GraphListingCollection(
  val __typename: String,
  val preview: Preview,
  val id: String,
  val metadataFragment: MetadataFragment,
  val collaboratorsFragment: CollaboratorsFragment,
  val activeInvitationFragment: ActiveInvitationFragment
) : com.apollographql.apollo.api.Fragment.Data {
  /**
   * Preview pairs its type name with its own preview fragment.
   */
  data class Preview(
    val __typename: String,
    val listingCollectionPreviewFragment: ListingCollectionPreviewFragment
  )
}
