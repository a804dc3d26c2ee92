package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Every companion's RESPONSE_FIELDS is addressed by position in both invoke and marshaller, so
 * reordering an array without updating both sides reads or writes the wrong field.
 */
class GraphBrokerTipPropertyListing(
    val __typename: String,
    val broker: Broker?,
    val municipality: Municipality?
) : GraphqlFragment {
    /**
     * Writes the same three fields invoke reads, in the same order; a null broker or municipality
     * is written as a null object, not skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@GraphBrokerTipPropertyListing.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@GraphBrokerTipPropertyListing.broker?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@GraphBrokerTipPropertyListing.municipality?.marshaller())
    }

    /**
     * The __typename default only matters when the model is built in code; invoke always passes
     * the value read from the response.
     */
    data class Broker(
        val __typename: String = "Broker",
        val name: String?,
        val profileImage: ProfileImage?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.name)
            writer.writeObject(RESPONSE_FIELDS[2], this.profileImage?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("profileImage", "profileImage", null, true, null)
            )

            /**
             * __typename is declared non-nullable, so the !! throws if the response omits it; name
             * and profileImage may be null.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                Broker(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    name = readString(RESPONSE_FIELDS[1]),
                    profileImage = readObject<ProfileImage>(RESPONSE_FIELDS[2]) { reader ->
                        ProfileImage.invoke(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Broker> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Profile image for Broker
     */
    data class ProfileImage(val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(this.fragments.marshaller())
        }

        /**
         * Fragment data is read from the reader of the enclosing object, so no nested object is
         * consumed for it.
         */
        data class Fragments(val brokerProfileImageV2: BrokerProfileImageV2) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this.brokerProfileImageV2.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * The !! means every profile image must carry the BrokerProfileImageV2 fragment; a
                 * null fragment throws instead of producing an empty Fragments.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        brokerProfileImageV2 = readFragment<BrokerProfileImageV2>(
                            RESPONSE_FIELDS[0]
                        ) { reader -> BrokerProfileImageV2.invoke(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Only the fragments are read here; the __typename declared in RESPONSE_FIELDS is not
             * stored on ProfileImage.
             */
            operator fun invoke(reader: ResponseReader): ProfileImage = reader.run {
                ProfileImage(
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfileImage> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * The fragment is marshalled straight onto this writer after __typename, so its fields
         * land flattened in the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(writer)
        }

        data class Fragments(val graphHousingForm: GraphHousingForm) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this.graphHousingForm.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * A null GraphHousingForm fragment throws through the !!, as with the profile
                 * image fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                            GraphHousingForm.invoke(
                                reader
                            )
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            /**
             * Both entries describe __typename; invoke reads only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
                HousingForm(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<HousingForm> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.fullName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullName", "fullName", null, false, null)
            )

            /**
             * Both fields are required, so a municipality present with a null fullName throws,
             * while a null municipality is accepted by the top-level reader.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                Municipality(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fullName = readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Municipality> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    interface GraphBrokerTipPropertyListingPropertyListing {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Profile image for Broker
     */
    data class ProfileImage1(
        val __typename: String = "BrokerProfileImage",
        /**
         * URL to the profile image
         */
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.url)
        }

        companion object {
            /**
             * The url field is requested with the argument format = BROKER_PROFILE_LARGE; url is
             * declared nullable and may still come back null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", mapOf<String, Any>(
                "format" to "BROKER_PROFILE_LARGE"), true, null)
            )

            operator fun invoke(reader: ResponseReader): ProfileImage1 = reader.run {
                ProfileImage1(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    url = readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfileImage1> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("broker", "broker", null, true, null),
            ResponseField.forObject("municipality", "municipality", null, true, null))

        /**
         * __typename must be present or the !! throws; broker and municipality are left null when
         * the response holds null for them.
         */
        operator fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing = reader.run {
            GraphBrokerTipPropertyListing(
                __typename = readString(RESPONSE_FIELDS[0])!!,
                broker = readObject<Broker>(RESPONSE_FIELDS[1]) { reader ->
                    Broker.invoke(reader)
                }, municipality = readObject<Municipality>(RESPONSE_FIELDS[2]) { reader ->
                    Municipality.invoke(reader)
                }
            )
        }

        /**
         * Wraps invoke so the fragment can be passed wherever a ResponseFieldMapper is expected;
         * the nested Mapper functions do the same.
         */
        fun Mapper(): ResponseFieldMapper<GraphBrokerTipPropertyListing> =
            ResponseFieldMapper { invoke(it) }
    }
}
