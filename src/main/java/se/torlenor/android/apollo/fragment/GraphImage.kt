/*
 * Holds one image's original width and height plus up to twelve URLs, each taken from the same url
 * field with a different format argument under its own alias. The companion's RESPONSE_FIELDS
 * array is the index that both invoke and marshaller use, so position N means the same field on
 * the read side and the write side. Mapper and invoke build an instance from a ResponseReader, and
 * marshaller writes it back through a ResponseWriter in the same order. FRAGMENT_DEFINITION holds
 * the query text that the array mirrors.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * __typename defaults to "ListingImage" only when an instance is built directly, since invoke
 * always passes the value it reads. The three non-null properties match the entries marked
 * non-optional in RESPONSE_FIELDS, and every URL property is nullable because its entry is
 * optional.
 */
data class GraphImage(
	val __typename: String = "ListingImage",
	/**
	 * Original width.
	 */
	val originalWidth: Int,
	/**
	 * Original height.
	 */
	val originalHeight: Int,
	/**
	 * Image url match storlek 1
	 */
	val sizeOne: String?,
	/**
	 * Image url match storlek 2
	 */
	val sizeTwo: String?,
	/**
	 * Image url match slideshow image api
	 */
	val slideshowImageApi: String?,
	/**
	 * Image url match width 1024
	 */
	val widthHd: String?,
	/**
	 * Image url match height 1024
	 */
	val heightHd: String?,
	/**
	 * Image url match item gallery size (large)
	 */
	val itemGalleryLarge: String?,
	/**
	 * Image url match item gallery size (cut)
	 */
	val itemGalleryCut: String?,
	/**
	 * Image url match item gallery size (medium)
	 */
	val itemGalleryMedium: String?,
	/**
	 * Image url match item gallery size (small)
	 */
	val itemGallerySmall: String?,
	/**
	 * Image url match original size
	 */
	val original: String?,
	/**
	 * Image url match property card size (2x)
	 */
	val size2x: String?,
	/**
	 * Image url match property card size (3x)
	 */
	val size3x: String?
) : GraphqlFragment {
	/**
	 * Each property is written against the ResponseField at the same index that invoke reads from,
	 * so reordering one side without the other pairs a value with the wrong field.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		writer.writeInt(RESPONSE_FIELDS[1], this.originalWidth)
		writer.writeInt(RESPONSE_FIELDS[2], this.originalHeight)
		// Nullable URL values, including null, are passed to the writer unchanged.
		writer.writeString(RESPONSE_FIELDS[3], this.sizeOne)
		writer.writeString(RESPONSE_FIELDS[4], this.sizeTwo)
		writer.writeString(RESPONSE_FIELDS[5], this.slideshowImageApi)
		writer.writeString(RESPONSE_FIELDS[6], this.widthHd)
		writer.writeString(RESPONSE_FIELDS[7], this.heightHd)
		writer.writeString(RESPONSE_FIELDS[8], this.itemGalleryLarge)
		writer.writeString(RESPONSE_FIELDS[9], this.itemGalleryCut)
		writer.writeString(RESPONSE_FIELDS[10], this.itemGalleryMedium)
		writer.writeString(RESPONSE_FIELDS[11], this.itemGallerySmall)
		writer.writeString(RESPONSE_FIELDS[12], this.original)
		writer.writeString(RESPONSE_FIELDS[13], this.size2x)
		writer.writeString(RESPONSE_FIELDS[14], this.size3x)
	}

	companion object {
		/**
		 * Each entry gives the response name, field name, arguments, optional flag and conditions.
		 * For example, index 3 reads the response key "sizeOne", which the definition aliases to
		 * url(format: STORLEK1). Indices 3 to 14 all share the field name "url" and differ only in
		 * alias and format.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("originalWidth", "originalWidth", null, false, null),
				ResponseField.forInt("originalHeight", "originalHeight", null, false, null),
				ResponseField.forString("sizeOne", "url", mapOf("format" to "STORLEK1"), true, null),
				ResponseField.forString("sizeTwo", "url", mapOf("format" to "STORLEK2"), true, null),
				ResponseField.forString("slideshowImageApi", "url", mapOf("format" to "SLIDESHOW_IMAGE_API"), true, null),
				ResponseField.forString("widthHd", "url", mapOf("format" to "WIDTH1024"), true, null),
				ResponseField.forString("heightHd", "url", mapOf("format" to "HEIGHT1024"), true, null),
				ResponseField.forString("itemGalleryLarge", "url", mapOf("format" to "ITEMGALLERY_L"), true, null),
				ResponseField.forString("itemGalleryCut", "url", mapOf("format" to "ITEMGALLERY_CUT"), true, null),
				ResponseField.forString("itemGalleryMedium", "url", mapOf("format" to "ITEMGALLERY_M"), true, null),
				ResponseField.forString("itemGallerySmall", "url", mapOf("format" to "ITEMGALLERY_S"), true, null),
				ResponseField.forString("original", "url", mapOf("format" to "ORIGINAL"), true, null),
				ResponseField.forString("size2x", "url", mapOf("format" to "PROPERTY_CARD2X"), true, null),
				ResponseField.forString("size3x", "url", mapOf("format" to "PROPERTY_CARD3X"), true, null)
		)

		/**
		 * The aliases and format arguments here must stay in step with RESPONSE_FIELDS, because
		 * values are looked up by the response names listed there.
		 */
		val FRAGMENT_DEFINITION: String = "fragment GraphImage on ListingImage {\n" +
				"  __typename\n" +
				"  originalWidth\n" +
				"  originalHeight\n" +
				"  sizeOne: url(format: STORLEK1)\n" +
				"  sizeTwo: url(format: STORLEK2)\n" +
				"  slideshowImageApi: url(format: SLIDESHOW_IMAGE_API)\n" +
				"  widthHd: url(format: WIDTH1024)\n" +
				"  heightHd: url(format: HEIGHT1024)\n" +
				"  itemGalleryLarge: url(format: ITEMGALLERY_L)\n" +
				"  itemGalleryCut: url(format: ITEMGALLERY_CUT)\n" +
				"  itemGalleryMedium: url(format: ITEMGALLERY_M)\n" +
				"  itemGallerySmall: url(format: ITEMGALLERY_S)\n" +
				"  original: url(format: ORIGINAL)\n" +
				"  size2x: url(format: PROPERTY_CARD2X)\n" +
				"  size3x: url(format: PROPERTY_CARD3X)\n" +
				"}"

		/**
		 * The !! on the first three reads throws a NullPointerException if the response has no
		 * __typename, originalWidth or originalHeight, while each URL read may yield null.
		 */
		operator fun invoke(reader: ResponseReader): GraphImage = reader.run {
			GraphImage(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					originalWidth = readInt(RESPONSE_FIELDS[1])!!,
					originalHeight = readInt(RESPONSE_FIELDS[2])!!,
					sizeOne = readString(RESPONSE_FIELDS[3]),
					sizeTwo = readString(RESPONSE_FIELDS[4]),
					slideshowImageApi = readString(RESPONSE_FIELDS[5]),
					widthHd = readString(RESPONSE_FIELDS[6]),
					heightHd = readString(RESPONSE_FIELDS[7]),
					itemGalleryLarge = readString(RESPONSE_FIELDS[8]),
					itemGalleryCut = readString(RESPONSE_FIELDS[9]),
					itemGalleryMedium = readString(RESPONSE_FIELDS[10]),
					itemGallerySmall = readString(RESPONSE_FIELDS[11]),
					original = readString(RESPONSE_FIELDS[12]),
					size2x = readString(RESPONSE_FIELDS[13]),
					size3x = readString(RESPONSE_FIELDS[14]))
		}

		/**
		 * Wraps invoke so an instance can be produced wherever a ResponseFieldMapper is expected.
		 */
		fun Mapper(): ResponseFieldMapper<GraphImage> = ResponseFieldMapper { invoke(it) }
	}
}
