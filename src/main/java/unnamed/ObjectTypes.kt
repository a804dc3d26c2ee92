/*
 * Holds prebuilt GraphQL argument definitions and the root Query object type that compiled Apollo
 * selections refer to. Every definition is built once, when the companion is first initialized,
 * and only its name is set on the builder. Many names repeat as separate instances told apart by a
 * numbered suffix, so code that uses them picks a specific property, not a name. There are no
 * methods; all state is immutable vals read from the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class ObjectTypes {
  companion object {
    /**
     * Private definitions are visible only inside ObjectTypes; outside code uses public ones with
     * the same name, such as limitArg2 and queryArg2.
     */
    private val limitArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    private val queryArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("query").build()
    /**
     * A separate object from the private limitArg1, though both are named limit.
     */
    val limitArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val queryArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("query").build()
    /**
     * Plural name types; typeArg below carries the singular type.
     */
    val typesArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("types").build()
    /**
     * Five properties carry the name id (idArg1 to idArg5, with idArg4 private); idArg6 does not.
     */
    val idArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    val idArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    val searchArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val labelArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("label").build()
    val searchArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val idArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    /**
     * ids appears four times, idsArg1 to idsArg4, all public.
     */
    val idsArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()
    val codeArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("code").build()
    val idsArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()
    /**
     * The built string must match the schema argument exactly, including camel case as in
     * expandLocations and locationIds, since GraphQL names are case-sensitive.
     */
    val expandLocationsArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("expandLocations").build()
    val geometriesArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("geometries").build()
    val locationIdsArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationIds").build()
    private val idArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    val normalizedAddressArg1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("normalizedAddress").build()

    /**
     * Two input definitions exist, inputArg1 and inputArg2, both public.
     */
    val inputArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val inputArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val limitArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    /**
     * offset recurs seven times and limit eight, so the suffix, not the name, selects the
     * instance.
     */
    val offsetArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    val normalizedAddressArg2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("normalizedAddress").build()

    val idsArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()
    val searchArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val idsArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()
    val idArg5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
    val searchArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val queryArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("query").build()
    val limitArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val offsetArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    val searchArg5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    /**
     * From here search, sort, limit and offset are declared in repeating groups, each property its
     * own instance.
     */
    val sortArg1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()
    val limitArg5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val offsetArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    val searchArg6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val sortArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()
    val limitArg6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val offsetArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    /**
     * The only definition named savedSearchId.
     */
    val savedSearchIdArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("savedSearchId").build()
    val searchArg7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val sortArg3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()
    val locationIdsArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationIds").build()
    val offsetArg5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    /**
     * Singular type, distinct from typesArg above.
     */
    val typeArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()
    val limitArg7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val offsetArg6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    val searchArg8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    val sortArg4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()
    val limitArg8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
    val offsetArg7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
    val searchArg9: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    /**
     * Built with the name propertyId, not id; the string passed to the builder is what names the
     * argument.
     */
    val idArg6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("propertyId").build()
    val tokenArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
    val searchArg10: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    /**
     * Private, so listingId is usable only inside this class; no public definition with that name
     * exists here.
     */
    private val listingIdArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()
    val categoriesArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("categories").build()
    val labelArg2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("label").build()
    val searchArg11: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    /**
     * Root Query type built from its name alone, with no further builder settings.
     */
    public val queryType: ObjectType =
      ObjectType.Builder("Query").build()
  }
}
