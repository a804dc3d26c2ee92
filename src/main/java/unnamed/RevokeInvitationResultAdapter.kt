/*
 * Turns the polymorphic result of the revoke-invitation mutation into one object. It reads
 * __typename first. Then it tests seven conditions, one per fragment; four depend on the type name
 * alone, and three on the ListingCollection type combined with the fetchFullCollection variable.
 * Each condition that holds rewinds the reader and parses the whole object again with its own
 * adapter. Writing emits __typename and then the fields of every fragment that is present into the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable

object RevokeInvitationResultAdapter : Adapter<RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation {
    var __typename: String? = null
    var onAltResultEntityNotFound: RevokeListingCollectionInvitationMutation.OnAltResultEntityNotFound? = null
    var onAltResultLoginRequired: RevokeListingCollectionInvitationMutation.OnAltResultLoginRequired? = null
    var onAltResultNotEnoughPermissions: RevokeListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions? = null
    var onAltResultOperationFailed: RevokeListingCollectionInvitationMutation.OnAltResultOperationFailed? = null
    var onListingCollectionIfNotFetchFullCollection: RevokeListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection? = null
    var onListingCollection: RevokeListingCollectionInvitationMutation.OnListingCollection? = null
    var graphListingCollection: GraphListingCollection? = null
    // Only __typename is taken on this pass; the loop stops at the first result from selectName
    // other than 0, and the fragment adapters read the other fields after rewinding.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name none of the conditions can be judged, so the case goes to
    // ErrorReporter.fail first.
    if (__typename == null) {
      ErrorReporter.fail("__typename was not found")
    }

    // rewind returns to the start of the object, because __typename was already consumed, so the
    // reader passed in must support rewinding; each adapter that matches reads the full object
    // from there.
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultEntityNotFound = RevokeEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultLoginRequired = RevokeLoginRequiredAdapter.instance.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultNotEnoughPermissions").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultNotEnoughPermissions = NotEnoughPermissionsAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultOperationFailed = RevokeOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    }

    // A variable counts as false when it appears in falseVariables. For typename
    // "ListingCollection" with fetchFullCollection listed there, this condition and the plain one
    // below hold, so onListingCollectionIfNotFetchFullCollection and onListingCollection are
    // filled and graphListingCollection stays null.
    if (and(possibleTypes("ListingCollection"), not(variable("fetchFullCollection"))).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onListingCollectionIfNotFetchFullCollection = EntityIdAdapter.fromJson(reader, customScalarAdapters)
    }

    // This holds for every ListingCollection whatever the variable is, so such a result always
    // carries onListingCollection next to exactly one of the two variable-dependent fragments.
    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onListingCollection = RevokeOnListingCollectionAdapter.fromJson(reader, customScalarAdapters)
    }

    // This mirrors the earlier negated check. With fetchFullCollection not among the false
    // variables, a ListingCollection fills onListingCollection and graphListingCollection, and the
    // ID-only fragment stays null.
    if (and(possibleTypes("ListingCollection"), variable("fetchFullCollection")).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      graphListingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
    }

    return RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation(
      __typename = __typename,
      onAltResultEntityNotFound = onAltResultEntityNotFound,
      onAltResultLoginRequired = onAltResultLoginRequired,
      onAltResultNotEnoughPermissions = onAltResultNotEnoughPermissions,
      onAltResultOperationFailed = onAltResultOperationFailed,
      onListingCollectionIfNotFetchFullCollection = onListingCollectionIfNotFetchFullCollection,
      onListingCollection = onListingCollection,
      graphListingCollection = graphListingCollection
    )
  }

  /**
   * No object brackets are written here; the caller's open object receives __typename and then the
   * fields of each fragment that is present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onAltResultEntityNotFound != null) {
      RevokeEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }
    if (value.onAltResultLoginRequired != null) {
      RevokeLoginRequiredAdapter.instance.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultNotEnoughPermissions != null) {
      NotEnoughPermissionsAdapter.toJson(writer, customScalarAdapters, value.onAltResultNotEnoughPermissions)
    }
    if (value.onAltResultOperationFailed != null) {
      RevokeOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }
    // For a ListingCollection, two of these three fragments are present, so the fields of both are
    // written into the same object.
    if (value.onListingCollectionIfNotFetchFullCollection != null) {
      EntityIdAdapter.toJson(writer, customScalarAdapters, value.onListingCollectionIfNotFetchFullCollection)
    }
    if (value.onListingCollection != null) {
      RevokeOnListingCollectionAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
    }
    if (value.graphListingCollection != null) {
      ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
    }
  }
}
