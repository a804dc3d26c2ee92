/*
 * Maps the collaborator role strings to enum constants, with UNKNOWN__ catching any string not
 * listed, so reading an unexpected role yields a value instead of throwing.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * A listing collection collaborator role.
 */
enum class ListingCollectionCollaboratorRole(val rawValue: String) {
  EDITOR("EDITOR"),
  GUEST("GUEST"),
  OWNER("OWNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The type name and value list used by the GraphQL layer; UNKNOWN__ is left out, matching
     * knownEntries.
     */
    val type: EnumType = EnumType("ListingCollectionCollaboratorRole", listOf("EDITOR", "GUEST",
        "OWNER"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<ListingCollectionCollaboratorRole>
      get() = listOf(EDITOR, GUEST, OWNER)

    fun safeValueOf(rawValue: String) = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
