package unnamed

/**
 * Executes a given `SQL` statement, optionally with arguments, and awaits its result.
 *
 * @param identifier the statement identifier.
 * @param sql the `SQL` statement to execute.
 * @param parameters the SQL statement parameter count.
 * @param binders lambda to bind the actual SQL parameters.
 *
 * @return the result of the execution.
 */
public suspend fun Payload.executeQuery(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlBinder.() -> Unit)? = null
): Long {
    // Suspends on await until execute's result is ready, then returns it as a Long.
    return execute(
        identifier,
        sql,
        parameters,
        binders
    ).await()
}
