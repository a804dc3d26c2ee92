/*
 * Converts the polymorphic ListingCollection query result between JSON and its model. Reading
 * first scans for __typename. Then, for each candidate type whose possibleTypes check matches, it
 * rewinds the reader and lets that type's adapter parse the same object again. As a result,
 * several fields of the result can be non-null at once. Writing emits __typename and then
 * delegates to every adapter whose field is present, all writing into one JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object ResultTypeAdapter2: Adapter<AndroidGetListingCollectionQuery.ListingCollection> {
      /**
       * The only name the initial scan looks for; its index 0 is matched in the loop below.
       */
      val ROOT_TYPE_FIELDS: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AndroidGetListingCollectionQuery.ListingCollection {
        var typename: String? = null
        while (true) {
          // Only index 0 stores the typename. Any other result ends the scan, leaving typename
          // null unless __typename was already read.
          when (reader.selectName(ROOT_TYPE_FIELDS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (typename != null) {
          // evaluate tests typename against the single-name set and also takes falseVariables and
          // deferred fragment ids into account; a miss leaves this branch null.
          val onAltResultEntityNotFound = if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding is needed because the typename scan has already consumed part of the
            // object, and the branch adapter must read it from the start.
            reader.rewind()
            ListingCollectionEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }

          val onAltResultLoginRequired = if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            ListingCollectionLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }

          val onAltResultOperationFailed = if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            OperationFailedDataAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }

          // The same "ListingCollection" check is also used for graphListingCollection. For
          // example, typename "ListingCollection" fills both fields from the same JSON, while the
          // three AltResult fields stay null.
          val onListingCollection = if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            IdResponseAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }

          val graphListingCollection = if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }

          return AndroidGetListingCollectionQuery.ListingCollection(
              __typename = typename,
              onAltResultEntityNotFound = onAltResultEntityNotFound,
              onAltResultLoginRequired = onAltResultLoginRequired,
              onAltResultOperationFailed = onAltResultOperationFailed,
              onListingCollection = onListingCollection,
              graphListingCollection = graphListingCollection
          )
        }
        // Reached only when no __typename was read. Because nothing is returned after it, this
        // call must end the function without a value.
        ErrorReporter.fail("__typename was not found")
      }

      /**
       * Expects the caller to have opened the enclosing JSON object already, since no beginObject
       * or endObject is written here.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AndroidGetListingCollectionQuery.ListingCollection
      ) {
        // __typename is written first so that fromJson's leading scan can find it when this output
        // is read back.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each non-null branch appends its fields into the same object, and null branches write
        // nothing.
        value.onAltResultEntityNotFound?.let { ListingCollectionEntityNotFoundAdapter.toJson(writer, customScalarAdapters,
            it) }
        value.onAltResultLoginRequired?.let { ListingCollectionLoginRequiredAdapter.toJson(writer, customScalarAdapters,
            it) }
        value.onAltResultOperationFailed?.let { OperationFailedDataAdapter.toJson(writer, customScalarAdapters,
            it) }
        value.onListingCollection?.let { IdResponseAdapter.toJson(writer, customScalarAdapters, it) }
        value.graphListingCollection?.let { ListingPreviewAdapter.toJson(writer, customScalarAdapters, it) }
      }
    }
