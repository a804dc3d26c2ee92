/*
 * Adapts a schema whose create and migrate yield AsyncValue results into one yielding Value
 * results, keeping the same version. Each call blocks the calling thread in runBlocking until the
 * async result has been collected, then wraps the outcome in AsyncState.Value.
 */
package unnamed

import kotlinx.coroutines.runBlocking

fun DatabaseSchema<AsyncState.AsyncValue<Unit>>.asSqlDriver(): DatabaseSchema<AsyncState.Value<Unit>> {
    return object : DatabaseSchema<AsyncState.Value<Unit>> {

        override val version = this@asSqlDriver.version

        override fun create(driver: Payload): AsyncState.Value<Unit> = AsyncState.Value(runBlocking {
            this@asSqlDriver.create(driver).collect()
        })

        override fun migrate(
            driver: Payload,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: TimedHandler
        ): AsyncState.Value<Unit> = AsyncState.Value(runBlocking {
            // The spread operator passes each callback on as its own vararg element rather than
            // nesting the array.
            this@asSqlDriver.migrate(driver, oldVersion, newVersion, *callbacks).collect()
        })
    }
}
