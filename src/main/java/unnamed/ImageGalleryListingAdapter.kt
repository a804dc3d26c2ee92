/*
 * Converts ImageGalleryQuery.Listing to and from JSON. fromJson collects __typename and id, then,
 * for each of three type conditions that __typename satisfies, rewinds the reader and lets that
 * condition's adapter read the same object again. toJson writes both shared fields, then lets each
 * non-null condition object write its own fields into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ImageGalleryListingAdapter : Adapter<ImageGalleryQuery.Listing> {
	/**
	 * Order matters: selectName returns an index into this list, so 0 means __typename and 1 means
	 * id.
	 */
	val RESPONSE_NAMES = listOf("__typename", "id")
	override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.Listing {
		var __typename: String? = null
		var id: String? = null
		// Reads until selectName returns anything other than 0 or 1.
		while(true) {
			when(jsonReader.selectName(RESPONSE_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
				1 -> id = StringAdapter.fromJson(jsonReader, customScalarAdapters)
				else -> break
			}
		}
		// Checked before the type conditions, because they need __typename to decide which
		// adapters run.
		if (__typename == null) {
			ErrorReporter.reportError("__typename was not found")
			missingField(jsonReader, "__typename")
		}
		// For example, a __typename of "Project" fills only onProject and leaves the other two
		// null.
		val onActivePropertyListing = if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			// The loop above has already moved past the object's fields, so the reader goes back
			// to its start for the fragment adapter.
			jsonReader.rewind()
			ImageGalleryOnActivePropertyListingAdapter.fromJson(jsonReader, customScalarAdapters)
		} else null
		val onProjectUnit = if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			jsonReader.rewind()
			ImageGalleryOnProjectUnitAdapter.fromJson(jsonReader, customScalarAdapters)
		} else null
		val onProject = if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
			jsonReader.rewind()
			ImageGalleryOnProjectAdapter.fromJson(jsonReader, customScalarAdapters)
		} else null
		if (id == null) {
			missingField(jsonReader, "id")
		}
		return ImageGalleryQuery.Listing(__typename = __typename, id = id, onActivePropertyListing = onActivePropertyListing, onProjectUnit = onProjectUnit, onProject = onProject)
	}
	override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.Listing) {
		jsonWriter.name("__typename")
		StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
		jsonWriter.name("id")
		StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id)
		// Condition objects write into the current object with no name of their own, so their
		// fields sit beside __typename and id.
		if (value.onActivePropertyListing != null) { ImageGalleryOnActivePropertyListingAdapter.toJson(jsonWriter, customScalarAdapters, value.onActivePropertyListing) }
		if (value.onProjectUnit != null) { ImageGalleryOnProjectUnitAdapter.toJson(jsonWriter, customScalarAdapters, value.onProjectUnit) }
		if (value.onProject != null) { ImageGalleryOnProjectAdapter.toJson(jsonWriter, customScalarAdapters, value.onProject) }
	}
}
