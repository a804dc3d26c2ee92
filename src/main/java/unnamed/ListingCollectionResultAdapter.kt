/*
 * Turns the polymorphic result of the remove-own-items mutation into one object. First it reads
 * __typename. Then it checks that name against five possible types, and for each match it rewinds
 * and parses the same JSON object again with that type's fragment adapter. A result therefore
 * carries __typename plus the fragment for its type; the fragment fields for all other types stay
 * null. Writing reverses this: it emits __typename and then the fields of every fragment that is
 * present, all into the one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ListingCollectionResultAdapter : Adapter<RemoveListingCollectionOwnItemsMutation.RemoveListingCollectionOwnItems> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionOwnItemsMutation.RemoveListingCollectionOwnItems {
    var __typename: String? = null
    var onAltResultEntityNotFound: RemoveListingCollectionOwnItemsMutation.OnAltResultEntityNotFound? = null
    var onAltResultInvalidArgument: RemoveListingCollectionOwnItemsMutation.OnAltResultInvalidArgument? = null
    var onAltResultLoginRequired: RemoveListingCollectionOwnItemsMutation.OnAltResultLoginRequired? = null
    var onAltResultOperationFailed: RemoveListingCollectionOwnItemsMutation.OnAltResultOperationFailed? = null
    var onListingCollectionItemsChanged: RemoveListingCollectionOwnItemsMutation.OnListingCollectionItemsChanged? = null
    // The loop ends as soon as selectName returns anything other than 0. Only __typename is
    // collected on this pass; the fragment adapters read the other fields later.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no fragment can be chosen, so the case goes to ErrorReporter.fail before
    // any matching is tried.
    if (__typename == null) {
      ErrorReporter.fail("__typename was not found")
    }

    // Each check asks whether __typename is one of the listed types, with the request's false
    // variables and deferred fragment identifiers passed along. rewind brings the reader back to
    // the start of the object, because __typename was already consumed, so the reader given here
    // must support rewinding. For example, "AltResultLoginRequired" fills only
    // onAltResultLoginRequired. A type name matching none of the five leaves all five fragments
    // null.
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultEntityNotFound = RemoveOwnItemsEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultInvalidArgument = RemoveOwnItemsInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultLoginRequired = RemoveOwnItemsLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultOperationFailed = RemoveOwnItemsOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ListingCollectionItemsChanged").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onListingCollectionItemsChanged = RemoveOwnItemsItemsChangedAdapter.fromJson(reader, customScalarAdapters)
    }

    // __typename is non-null here because the earlier check failed for null, and each fragment
    // field is null unless its type matched.
    return RemoveListingCollectionOwnItemsMutation.RemoveListingCollectionOwnItems(
      __typename = __typename,
      onAltResultEntityNotFound = onAltResultEntityNotFound,
      onAltResultInvalidArgument = onAltResultInvalidArgument,
      onAltResultLoginRequired = onAltResultLoginRequired,
      onAltResultOperationFailed = onAltResultOperationFailed,
      onListingCollectionItemsChanged = onListingCollectionItemsChanged
    )
  }

  /**
   * No object brackets are written; __typename and the fields of each fragment go into the object
   * the caller has open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionOwnItemsMutation.RemoveListingCollectionOwnItems) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Only fragments that are present are written. A value that holds more than one fragment gets
    // all of their fields merged into the same object.
    if (value.onAltResultEntityNotFound != null) {
      RemoveOwnItemsEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }
    if (value.onAltResultInvalidArgument != null) {
      RemoveOwnItemsInvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
    }
    if (value.onAltResultLoginRequired != null) {
      RemoveOwnItemsLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultOperationFailed != null) {
      RemoveOwnItemsOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }
    if (value.onListingCollectionItemsChanged != null) {
      RemoveOwnItemsItemsChangedAdapter.toJson(writer, customScalarAdapters, value.onListingCollectionItemsChanged)
    }
  }
}
