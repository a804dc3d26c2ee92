package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class GraphBrokerTipPropertyListing(
    val __typename: String,
    val broker: Broker?,
    val municipality: Municipality?
) : GraphqlFragment {
    companion object {
        private lateinit var RESPONSE_FIELDS: Array<ResponseField>
    }

    data class ProfileImage2(
        val __typename: String = "BrokerProfileImage",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            /**
             * The indices in marshaller and invoke refer to this companion's own array, not the
             * outer RESPONSE_FIELDS, so reordering entries changes which field each index reads
             * and writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", mapOf(
                        "format" to "BROKER_PROFILE_LARGE"
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader): ProfileImage2 {
                // __typename is declared non-nullable, so a null or missing value throws
                // NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return ProfileImage2(
                    __typename = __typename,
                    url = url
                )
            }

            /**
             * Mapper wraps invoke so this type can be passed where a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<ProfileImage2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Broker2(
        val __typename: String = "Broker",
        val name: String?,
        val profileImage: ProfileImage2?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // A null profileImage writes an explicit null for this object field.
                writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("profileImage", "profileImage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Broker2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])
                // readObject returns null without calling the lambda when the response holds null
                // for profileImage.
                val profileImage = reader.readObject<ProfileImage2>(RESPONSE_FIELDS[2]) { reader ->
                    ProfileImage2(reader)
                }
                return Broker2(
                    __typename = __typename,
                    name = name,
                    profileImage = profileImage
                )
            }

            fun Mapper(): ResponseFieldMapper<Broker2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class HousingForm2(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields are written into the same writer as __typename, so they sit flat
                // on this object rather than under a nested key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): HousingForm2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, not through readObject, because its
                // fields belong to the HousingForm2 object itself.
                val fragments = Fragments(reader)
                return HousingForm2(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<HousingForm2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphHousingForm.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null result here fails at the non-null assertion below, so a HousingForm2
                    // is never built without its GraphHousingForm.
                    val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingForm(reader)
                    }
                    return Fragments(
                        graphHousingForm = graphHousingForm!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }
    }

    data class Municipality2(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], fullName)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullName", "fullName", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Municipality2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // fullName is declared non-nullable too, so a null value in the response fails
                // here instead of producing a Municipality2.
                val fullName = reader.readString(RESPONSE_FIELDS[1])!!
                return Municipality2(
                    __typename = __typename,
                    fullName = fullName
                )
            }

            fun Mapper(): ResponseFieldMapper<Municipality2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

}
