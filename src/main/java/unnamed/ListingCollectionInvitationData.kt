/*
 * Defines the AndroidGetListingCollectionInvitation GraphQL query for an Apollo client, carrying a
 * single code variable. It exposes the operation id, document text, response adapter and root
 * field, and ListingCollectionInvitationVariablesAdapter writes its variables. The response is
 * parsed into Data, whose listingCollectionInvitation may be null and otherwise holds the typename
 * plus the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public class ListingCollectionInvitationData(
  public val code: String,
) : com.apollographql.apollo.api.Query<ListingCollectionInvitationData.Data> {
  public override fun name(): String = "AndroidGetListingCollectionInvitation"

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = data

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ListingCollectionInvitationVariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * Equality and hashCode use only code, so two queries with the same code count as the same
   * request.
   */
  public override fun equals(other: Any?): Boolean = other is ListingCollectionInvitationData &&
      this.code == other.code

  public override fun hashCode(): Int = this.code.hashCode()

  public override fun toString(): String = "AndroidGetListingCollectionInvitationQuery(code=${this.code})"

  public data class Data(
    public val listingCollectionInvitation: ListingCollectionInvitation?,
  ) : com.apollographql.apollo.api.Query.Data

  public data class ListingCollectionInvitation(
    public val __typename: String,
    public val listingCollectionInvitationFragment: ListingCollectionInvitationFragment,
  )

  public companion object Companion2 {
    public const val OPERATION_ID: String = "dc96bbd9e1da837b7504ceebd8788414b69fa4640020789eb1b9575a938895c7"

    /**
     * The query text followed by every fragment it uses, directly or through other fragments;
     * ${'$'} writes a literal dollar sign for the variable.
     */
    public val OPERATION_DOCUMENT: String =
        "query AndroidGetListingCollectionInvitation(${'$'}code: String!) { listingCollectionInvitation(code: ${'$'}code) { __typename ...ListingCollectionInvitationFragment } }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment ListingCollectionInvitationFragment on ListingCollectionInvitation { __typename ...InvitationMetadataFragment preview { __typename ...ListingCollectionPreviewFragment } }"

    /**
     * obj() wraps the generated adapter so that Data is read and written as a JSON object.
     */
    private val ADAPTER: Adapter<Data> = ListingCollectionInvitationAdapter.obj()

    /**
     * Root field named data on the query type, taking its selections from the generated rootFields
     * list; rootField() returns it.
     */
    private val data: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
        .selections(AndroidGetListingCollectionInvitationQuerySelections.rootFields)
        .build()
  }
}
