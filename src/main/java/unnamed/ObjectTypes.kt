package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Argument definitions built by name only; entries that share a name are still separate instances.
 */
class ObjectTypes {
  /**
   * Built once, on first access to the companion; every entry is an immutable val.
   */
  companion object {
    /**
     * Private entries are reachable only inside this class.
     */
    private val limitArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    private val queryArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("query").build()
    val limitArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val queryArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("query").build()
    val typesArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("types").build()
    val idArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val idArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val searchArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val labelArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("label").build()
    val searchArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val idArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val idsArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("ids").build()
    val codeArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("code").build()
    val idsArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("ids").build()
    val expandLocationsArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("expandLocations").build()
    val geometriesArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("geometries").build()
    val locationIdsArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("locationIds").build()
    private val idArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val normalizedAddressArg1: ColumnSpec =
        ColumnSpec.ColumnSpecBuilder("normalizedAddress").build()

    val inputArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("input").build()
    val inputArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("input").build()
    val limitArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val normalizedAddressArg2: ColumnSpec =
        ColumnSpec.ColumnSpecBuilder("normalizedAddress").build()

    val idsArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("ids").build()
    val searchArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val idsArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("ids").build()
    val idArg5: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val searchArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val queryArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("query").build()
    val limitArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val searchArg5: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val sortArg1: ColumnSpec = ColumnSpec.ColumnSpecBuilder("sort").build()
    val limitArg5: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val searchArg6: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val sortArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("sort").build()
    val limitArg6: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val savedSearchIdArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("savedSearchId").build()
    val searchArg7: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val sortArg3: ColumnSpec = ColumnSpec.ColumnSpecBuilder("sort").build()
    val locationIdsArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("locationIds").build()
    val offsetArg5: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val typeArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("type").build()
    val limitArg7: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg6: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val searchArg8: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val sortArg4: ColumnSpec = ColumnSpec.ColumnSpecBuilder("sort").build()
    val limitArg8: ColumnSpec = ColumnSpec.ColumnSpecBuilder("limit").build()
    val offsetArg7: ColumnSpec = ColumnSpec.ColumnSpecBuilder("offset").build()
    val searchArg9: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    val idArg6: ColumnSpec = ColumnSpec.ColumnSpecBuilder("id").build()
    val tokenArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("token").build()
    val searchArg10: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    private val listingIdArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("listingId").build()
    val categoriesArg: ColumnSpec = ColumnSpec.ColumnSpecBuilder("categories").build()
    val labelArg2: ColumnSpec = ColumnSpec.ColumnSpecBuilder("label").build()
    val searchArg11: ColumnSpec = ColumnSpec.ColumnSpecBuilder("search").build()
    /**
     * The root Query object type, built with its name alone and no fields.
     */
    public val queryType: ObjectType =
      ObjectType.Builder("Query").build()
  }
}
