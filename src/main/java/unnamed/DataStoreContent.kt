/*
 * Pairs a stored value of any type with the integer version code stored alongside it.
 */
package unnamed

data class DataStoreContent<T>(
        val versionCode: Int,
        val data: T
)
