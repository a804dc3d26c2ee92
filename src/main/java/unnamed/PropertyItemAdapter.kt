/*
 * Reads and writes a listing from the upcoming-showings query, where the concrete type decides
 * which fragments are present. Parsing first scans the object for __typename. Then, for
 * ActivePropertyListing, ProjectUnit and Project in turn, it checks whether the typename matches
 * and, if so, rewinds and parses the object with that fragment's adapter. Writing emits
 * __typename, then each non-null fragment into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PropertyItemAdapter : Adapter<AndroidUpcomingShowingsQuery.Listing> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AndroidUpcomingShowingsQuery.Listing {
      var _typename: String? = null

      // Only __typename is listed here; the other fields are left to the fragment adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment choice depends on the typename, so parsing fails with IllegalStateException
      // when it is absent.
      check(_typename != null) { "__typename was not found" }

      // evaluate is given the false variables, the typename and the deferred-fragment ids, and
      // yields whether this fragment applies; for example, a typename of Project makes condition2
      // true.
      val condition0 = possibleTypes("ActivePropertyListing").evaluate(
        customScalarAdapters.falseVariables,
        _typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
      )

      // each matching fragment is read again from the start of the object
      val onActivePropertyListing =
          if (condition0) {
            reader.rewind()
            UpcomingShowingsOnActivePropertyListingAdapter.fromJson(reader, customScalarAdapters)
          }
          else null

      val condition1 = possibleTypes("ProjectUnit").evaluate(
        customScalarAdapters.falseVariables,
        _typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
      )

      // A fragment whose condition is false stays null in the result.
      val onProjectUnit = if (condition1) {
        reader.rewind()
        OnProjectUnitAdapter.fromJson(reader, customScalarAdapters)
      } else null

      val condition2 = possibleTypes("Project").evaluate(
        customScalarAdapters.falseVariables,
        _typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
      )

      val onProject = if (condition2) {
        reader.rewind()
        OnProjectAdapter.fromJson(reader, customScalarAdapters)
      } else null

      return AndroidUpcomingShowingsQuery.Listing(
        __typename = _typename,
        onActivePropertyListing = onActivePropertyListing,
        onProjectUnit = onProjectUnit,
        onProject = onProject
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidUpcomingShowingsQuery.Listing
  ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before a fragment: its adapter adds its fields to the same object
      // as __typename.
      if(value.onActivePropertyListing != null) {
        UpcomingShowingsOnActivePropertyListingAdapter.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
      }
      if(value.onProjectUnit != null) {
        OnProjectUnitAdapter.toJson(writer, customScalarAdapters, value.onProjectUnit)
      }
      if(value.onProject != null) {
        OnProjectAdapter.toJson(writer, customScalarAdapters, value.onProject)
      }
  }
}
