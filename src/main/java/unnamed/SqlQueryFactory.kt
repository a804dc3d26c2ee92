/*
 * Two factory functions that build SQLDelight queries from a driver, SQL text and a row mapper.
 * createQuery also takes queryKeys and returns an ObservableQuery. createExecutableQuery takes no
 * keys and returns a plain ExecutableQuery. Both pass their arguments through unchanged.
 */
package unnamed

import app.cash.sqldelight.ExecutableQuery

fun <RowType : Any> createQuery(
    identifier: Int,
    queryKeys: Array<String>,
    driver: Payload,
    fileName: String,
    label: String,
    query: String,
    mapper: Transformer<in RowCursor, out RowType>,
): ObservableQuery<RowType> {
    return DriverQuery(identifier, queryKeys, driver, fileName, label, query, mapper)
}

fun <RowType : Any> createExecutableQuery(
    identifier: Int,
    driver: Payload,
    fileName: String,
    label: String,
    query: String,
    mapper: Transformer<in RowCursor, out RowType>,
): ExecutableQuery<RowType> {
    return ExecutableDriverQuery(identifier, driver, fileName, label, query, mapper)
}
