/*
 * Converts JSON for a polymorphic home valuation into HomeValuationDto and back. fromJson first
 * reads only __typename. Then, for each of five concrete types whose type condition matches it, it
 * rewinds the reader and lets that type's adapter read the whole object again, so the reader must
 * support rewinding. toJson writes __typename and then lets the adapter of each non-null branch
 * write to the same writer, in the same fixed order as fromJson checks them.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter

// Adapter for MyHomeFollowedHomeValuation
public object MyHomeFollowedHomeValuationAdapter : Adapter<HomeValuationDto> {
  /**
   * Only __typename is selected: selectName yields 0 for it, and any other result ends the scan
   * loop.
   */
  private val typeNameSelection: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeValuationDto {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typeNameSelection)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when the object has no __typename, before any branch adapter
    // runs.
    check(typename != null) { "__typename was not found" }

    var fragmentAvailable: HomeValuationDto.Available? = null
    // Example: typename "MyHomeFollowedHomeValuationPending" satisfies only the pending check, so
    // available, missingRequiredFields, serviceError and unavailable stay null.
    if (possibleTypes("MyHomeFollowedHomeValuationAvailable").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The scan above already consumed fields, so the reader is rewound to let the branch adapter
      // parse the object from its start.
      reader.rewind()
      fragmentAvailable = HomeValuationAvailableAdapter.fromJson(reader, customScalarAdapters)
    }

    var missingRequiredFields: HomeValuationDto.MissingRequiredFields? = null
    if (possibleTypes("MyHomeFollowedHomeValuationMissingRequiredFields").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      missingRequiredFields = MissingRequiredFieldsAdapter.fromJson(reader, customScalarAdapters)
    }

    var pending: HomeValuationDto.Pending? = null
    if (possibleTypes("MyHomeFollowedHomeValuationPending").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      pending = PendingMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    var serviceError: HomeValuationDto.ServiceError? = null
    if (possibleTypes("MyHomeFollowedHomeValuationServiceError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      serviceError = ServiceErrorAdapter.fromJson(reader, customScalarAdapters)
    }

    var unavailable: HomeValuationDto.Unavailable? = null
    if (possibleTypes("MyHomeFollowedHomeValuationUnavailable").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      unavailable = UnavailableAdapter.fromJson(reader, customScalarAdapters)
    }

    // Branches whose type condition did not match stay null; typename is kept so the variant can
    // be told apart and written back.
    return HomeValuationDto(
      typename = typename, 
      available = fragmentAvailable, 
      missingRequiredFields = missingRequiredFields, 
      pending = pending, 
      serviceError = serviceError, 
      unavailable = unavailable
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeValuationDto,
  ) {
    // __typename is always written first; branch adapters then add their own fields after it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.available != null) {
      HomeValuationAvailableAdapter.toJson(writer, customScalarAdapters, value.available)
    }
    if (value.missingRequiredFields != null) {
      MissingRequiredFieldsAdapter.toJson(writer, customScalarAdapters, value.missingRequiredFields)
    }
    if (value.pending != null) {
      PendingMessageAdapter.toJson(writer, customScalarAdapters, value.pending)
    }
    if (value.serviceError != null) {
      ServiceErrorAdapter.toJson(writer, customScalarAdapters, value.serviceError)
    }
    if (value.unavailable != null) {
      UnavailableAdapter.toJson(writer, customScalarAdapters, value.unavailable)
    }
  }
}
