/*
 * Converts between GraphQL response data and Kotlin objects for the RelatedProjectMeta fragment on
 * a Project. Reading starts at the companion invoke, which reads four fields in RESPONSE_FIELDS
 * order and hands the nested objects to ProjectUnits and Thumbnail, each with its own field table.
 * Each marshaller writes the same fields back by the same indices. Every field table mirrors
 * FRAGMENT_DEFINITION, arguments included, so a change to the query text must be made in the
 * matching table too.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * [RelatedProjectMeta] is node type 'Project'
 */
data class RelatedProjectMeta(
    val __typename: String = "Project",
    val projectUnits: ProjectUnits,
    val thumbnail: Thumbnail?,
    val hbpEnabled: Boolean
) : GraphqlFragment {
    /**
     * Each write takes its field by position, so indices 0 to 3 must line up with the order of
     * entries in RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0], __typename
            )
            writer.writeObject(
                RESPONSE_FIELDS[1], projectUnits.marshaller()
            )
            // A null thumbnail writes a null object, which the field table allows by marking
            // thumbnail as optional.
            writer.writeObject(
                RESPONSE_FIELDS[2], thumbnail?.marshaller()
            )
            writer.writeBoolean(
                RESPONSE_FIELDS[3], hbpEnabled
            )
        }
    }

    companion object {
        /**
         * Reader and writer both index this array, so reordering entries breaks both. The limit
         * argument is stored as the string "0", matching projectUnits(limit: 0) in the fragment
         * text.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject(
                "projectUnits", "projectUnits",
                mapOf<String, Any?>("limit" to "0"), false, null
            ),
            ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
            ResponseField.forBoolean("hbpEnabled", "hbpEnabled", null, false, null)
        )

        /**
         * [FRAGMENT_DEFINITION] provides graphql fragment text for building queries
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment RelatedProjectMeta on Project {
            |  __typename
            |  projectUnits(limit: 0) {
            |    __typename
            |    total
            |  }
            |  thumbnail {
            |    __typename
            |    url(format: ITEMGALLERY_L)
            |  }
            |  hbpEnabled
            |}
        """.trimMargin()

        /**
         * The !! on __typename, projectUnits and hbpEnabled makes a response lacking any of them
         * fail with NullPointerException. Only thumbnail may come back null.
         */
        operator fun invoke(reader: ResponseReader): RelatedProjectMeta {
            val __typename = reader.readString(
                RESPONSE_FIELDS[0]
            )!!
            // The lambda's reader parameter shadows the outer one and reads only inside the nested
            // projectUnits object.
            val projectUnits = reader.readObject<ProjectUnits>(
                RESPONSE_FIELDS[1]
            ) { reader ->
                ProjectUnits.invoke(reader)
            }!!
            val thumbnail = reader.readObject<Thumbnail>(
                RESPONSE_FIELDS[2]
            ) { reader ->
                Thumbnail.invoke(reader)
            }
            // readBoolean returns a nullable value, so !! is what makes hbpEnabled a plain
            // Boolean.
            val hbpEnabled = reader.readBoolean(
                RESPONSE_FIELDS[3]
            )!!
            return RelatedProjectMeta(
                __typename = __typename,
                projectUnits = projectUnits,
                thumbnail = thumbnail,
                hbpEnabled = hbpEnabled
            )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so Apollo can build the fragment from a response
         * reader.
         */
        fun Mapper(): ResponseFieldMapper<RelatedProjectMeta> =
            ResponseFieldMapper.invoke { responseReader ->
                invoke(responseReader)
            }
    }

    /**
     * [ProjectUnits] is node type 'ProjectUnitResults'
     */
    data class ProjectUnits(
        val __typename: String = "ProjectUnitResults",
        val total: Int
    ) {
        /**
         * Writes __typename then total, in the order of this class's own RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                writer.writeInt(
                    RESPONSE_FIELDS[1], total
                )
            }
        }

        companion object {
            /**
             * This table is separate from the outer one, so index 1 here means total, not
             * projectUnits.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("total", "total", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ProjectUnits {
                val __typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!
                // total is declared non-null in the table, so a missing value fails here with
                // NullPointerException.
                val total = reader.readInt(
                    RESPONSE_FIELDS[1]
                )!!
                return ProjectUnits(
                    __typename = __typename,
                    total = total
                )
            }

            /**
             * Exposes ProjectUnits reading as a mapper, as the outer class does.
             */
            fun Mapper(): ResponseFieldMapper<ProjectUnits> =
                ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
        }
    }

    /**
     * [Thumbnail] is node type 'ListingImage'
     */
    data class Thumbnail(
        val __typename: String = "ListingImage",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                // A null url is written as is, since its field is marked optional.
                writer.writeString(
                    RESPONSE_FIELDS[1], url
                )
            }
        }

        companion object {
            /**
             * The url entry carries the format argument ITEMGALLERY_L, matching url(format:
             * ITEMGALLERY_L) in FRAGMENT_DEFINITION.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "url", "url",
                    mapOf<String, Any?>("format" to "ITEMGALLERY_L"), true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Thumbnail {
                val __typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!
                // url is not forced with !!, so a null from the response is kept in the Thumbnail.
                val url = reader.readString(
                    RESPONSE_FIELDS[1]
                )
                return Thumbnail(
                    __typename = __typename,
                    url = url
                )
            }

            /**
             * Exposes Thumbnail reading as a mapper, as the outer class does.
             */
            fun Mapper(): ResponseFieldMapper<Thumbnail> =
                ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
        }
    }
}
