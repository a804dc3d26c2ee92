/*
 * Converts the UpcomingMap part of MapSearchUpcomingQuery between JSON and its Kotlin model
 * through Apollo's Adapter contract. fromJson takes fields in whatever order the reader offers
 * them and keeps one nullable local per field. Once the object runs out of known names, it builds
 * the model from those locals. toJson writes the same five fields in a fixed order. The nested pin
 * lists go to UpcomingMapSamplePinAdapter and TileResultAdapter, each wrapped with obj() and
 * list().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ExactPinsAdapter : Adapter<MapSearchUpcomingQuery.UpcomingMap> {

            /**
             * The position of each name here is the index selectName returns, so this order must
             * match the branches in fromJson. Reordering one without the other puts values into
             * the wrong fields.
             */
            private val selectionNames =
                listOf("__typename", "total", "samplePins", "exactPins", "exactPinsLevel")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchUpcomingQuery.UpcomingMap {
              var _typename: String? = null
                        var _total: Int? = null
                        var _samplePins: List<MapSearchUpcomingQuery.SamplePin>? = null
                        var _exactPins: List<MapSearchUpcomingQuery.ExactPin>? = null
                        var _exactPinsLevel: Int? = null
                        // Any index outside 0..4 ends the loop. If a field appears twice, the
                        // value read last is the one kept.
                        while (true) {
                          when (reader.selectName(selectionNames)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _samplePins =
                                        UpcomingMapSamplePinAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                    3 -> _exactPins =
                                        TileResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                    // exactPinsLevel is the only field read with a nullable
                                    // adapter. An explicit null stays null in the model.
                                    4 -> _exactPinsLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                  }
                                }
                                // exactPinsLevel is never checked. Each of the other four fields
                                // goes through missingField if it was never read, which throws
                                // instead of building a partial model. For example, a payload
                                // without total fails here even when every other field is present.
                                return MapSearchUpcomingQuery.UpcomingMap(
                                    __typename = _typename
                                            ?: missingField(
                                                reader,
                                                "__typename",
                                            ),
                                    total = _total
                                            ?: missingField(
                                                reader,
                                                "total",
                                            ),
                                    samplePins = _samplePins
                                            ?: missingField(
                                                reader,
                                                "samplePins",
                                            ),
                                    exactPins = _exactPins
                                            ?: missingField(
                                                reader,
                                                "exactPins",
                                            ),
                                    exactPinsLevel = _exactPinsLevel
                                )
                            }

            /**
             * Only names and values are written. The enclosing object braces belong to the caller,
             * such as an obj() wrapper. exactPinsLevel is always written, and as an explicit null
             * when it has no value.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: MapSearchUpcomingQuery.UpcomingMap,
            ) {
              writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                      writer.name("total")
                        IntAdapter.toJson(writer, customScalarAdapters, value.total)
                      writer.name("samplePins")
                        UpcomingMapSamplePinAdapter.obj().list().toJson(writer, customScalarAdapters, value.samplePins)
                      writer.name("exactPins")
                        TileResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.exactPins)
                      writer.name("exactPinsLevel")
                        NullableIntAdapter.toJson(writer, customScalarAdapters, value.exactPinsLevel)
                    }
          }
