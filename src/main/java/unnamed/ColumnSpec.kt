/*
 * Describes a column with a name and an isKey flag; the builder is the only way to create one, and
 * isKey is false unless set before build().
 */
package unnamed

internal class ColumnSpec private constructor(
    val name: String,
    val isKey: Boolean
){
    class ColumnSpecBuilder(
        private val name: String
    ) {
        var isKey: Boolean = false
        fun build(): ColumnSpec = ColumnSpec(name, isKey)
    }
}
