/*
 * Converts a valuation range between Apollo JSON and GraphMyHomeFollowedHomeValuationRange.
 * fromJson loops over field names, routing each to its own adapter: strings and doubles use
 * Apollo's built-in adapters, while upper, point and lower use object adapters wrapped with
 * obj(true). All five fields are required; any still null after the loop stops parsing through
 * missingField. toJson writes the same five fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * An adapter for the [GraphMyHomeFollowedHomeValuationRange] type
 */
object RangePointAdapter: Adapter<GraphMyHomeFollowedHomeValuationRange> {
  /**
   * selectName returns a field's position in this list, so "point" yields 2 and is read by
   * TypedFragmentAdapter; the when branches must match this order.
   */
  val RESPONSE_NAMES = listOf("__typename","upper","point","lower","pointPosition")

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GraphMyHomeFollowedHomeValuationRange {
    var _typename: kotlin.String? = null
    var _upper: GraphMyHomeFollowedHomeValuationRange.Upper? = null
    var _point: GraphMyHomeFollowedHomeValuationRange.Point? = null
    var _lower: GraphMyHomeFollowedHomeValuationRange.Lower? = null
    var _pointPosition: kotlin.Double? = null

    while (true) {
      // Any result outside 0 to 4 ends the loop and moves on to the required-field checks.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _upper = TypenameNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> _point = TypedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> _lower = GraphMyHomeFollowedHomeValuationRangeLowerAdapter.obj(true).fromJson(reader, customScalarAdapters)
        4 -> _pointPosition = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each check stops parsing when its field was never read, which lets the nullable locals reach
    // the constructor as non-null values.
    if (_typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    if (_upper == null) {
      com.apollographql.apollo.api.missingField(reader, "upper")
    }
    if (_point == null) {
      com.apollographql.apollo.api.missingField(reader, "point")
    }
    if (_lower == null) {
      com.apollographql.apollo.api.missingField(reader, "lower")
    }
    if (_pointPosition == null) {
      com.apollographql.apollo.api.missingField(reader, "pointPosition")
    }

    // Arguments are positional, so their order must follow GraphMyHomeFollowedHomeValuationRange's constructor.
    return GraphMyHomeFollowedHomeValuationRange(
      _typename,
      _upper,
      _point,
      _lower,
      _pointPosition

    )
  }

  /**
   * Unlike fromJson, no null checks are needed here, because the model's values are passed
   * straight to each adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: GraphMyHomeFollowedHomeValuationRange
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("upper")
    TypenameNodeAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.upper)
    writer.name("point")
    TypedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.point)
    writer.name("lower")
    GraphMyHomeFollowedHomeValuationRangeLowerAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.lower)
    // pointPosition goes through DoubleAdapter, the same adapter fromJson uses, so a value written
    // here reads back through the same path.
    writer.name("pointPosition")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.pointPosition)
  }
}
