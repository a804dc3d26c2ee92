/*
 * Holds the fields of one GraphQL fragment result as a fragment data object: a type name, an id, a
 * required start and a flag, plus an optional description, end and broker URL. Equality and
 * hashing cover all seven fields in declaration order, and toString prints them in that order too.
 * Two instances built from the same response values therefore compare equal and hash alike, so
 * they can be used as map keys or deduplicated.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public class GraphOpenHouse(
    public val __typename: String,
    public val description: String?,
    public val end: Double?,
    public val id: String,
    public val isOnlyDate: Boolean,
    public val start: Double,
    public val showingBrokerUrl: String?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphOpenHouse) return false
        if (__typename != other.__typename) return false
        if (description != other.description) return false
        if (end != other.end) return false
        if (id != other.id) return false
        if (isOnlyDate != other.isOnlyDate) return false
        // start is compared with compareTo rather than !=, so two NaN starts count as equal while
        // 0.0 and -0.0 do not; the other fields use plain equality.
        if (start.compareTo(other.start) != 0) return false
        if (showingBrokerUrl != other.showingBrokerUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in with the usual multiply-by-31 scheme; a null optional field
        // adds 0.
        var result = __typename.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + isOnlyDate.hashCode()
        // Double.hashCode follows the bit pattern, which agrees with the compareTo test above, so
        // equal objects keep equal hashes.
        result = 31 * result + start.hashCode()
        result = 31 * result + (showingBrokerUrl?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "GraphOpenHouse(" +
                "__typename=$__typename, " +
                "description=$description, " +
                "end=$end, " +
                "id=$id, " +
                "isOnlyDate=$isOnlyDate, " +
                "start=$start, " +
                "showingBrokerUrl=$showingBrokerUrl)"
    }
}
