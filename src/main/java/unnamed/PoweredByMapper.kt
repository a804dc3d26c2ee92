/*
 * Returns null when poweredBy is disabled; otherwise returns a Label of label and urlLabel joined
 * by one space.
 */
package unnamed

internal object PoweredByMapper {
    fun map(poweredBy: PoweredByConfig): Label? = when {
        !poweredBy.isEnabled -> null
        else -> Label("${poweredBy.label} ${poweredBy.urlLabel}")
    }
}
