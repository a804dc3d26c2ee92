/*
 * Wraps the SQL statements for the record table, where one key may span several rows told apart by
 * chunk_index, each holding a blob. Read methods return observable queries that rebuild each row
 * from column 0 (key), column 1 (chunk_index) and column 2 (record), and listen on the "record"
 * table. Write methods run a statement through the driver, await its result and then emit "record"
 * through notifyQueries, so those listeners re-run. Companion helpers do the parameter binding,
 * and their indexes must match the order of the question marks in each statement.
 */
package com.apollographql.cache.normalized.sql.internal.record

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.SuspendingTransacterImpl
import unnamed.AsyncState
import unnamed.DatabaseDriver
import unnamed.ObservableQuery
import unnamed.RowCursor
import unnamed.SelectAllRecords
import unnamed.SelectRecords
import unnamed.SqlBinder
import unnamed.createExecutableQuery
import unnamed.createQuery

public class RecordQueries public constructor(
  driver: DatabaseDriver,
) : SuspendingTransacterImpl(driver) {
  /**
   * Generic overload. The !! on each column means a NULL key, chunk_index or record throws instead
   * of reaching the mapper.
   */
  public fun <T : Any> selectRecords(key: Collection<String>, mapper: (String, Long, ByteArray) -> T):
      ObservableQuery<T> {
    return SelectRecordsQuery(key) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getBlob(2)!!
      )
    }
  }

  /**
   * Convenience overload that maps each row into a SelectRecords value in column order.
   */
  public fun selectRecords(key: Collection<String>): ObservableQuery<SelectRecords> = selectRecords(key) { key_, chunk_index, record ->
    SelectRecords(
      key_,
      chunk_index,
      record
    )
  }

  public fun <T : Any> selectAllRecords(
    limit: Long,
    offset: Long,
    mapper: (String, Long, ByteArray) -> T,
  ): ObservableQuery<T> = SelectAllRecordsQuery(limit, offset) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getBlob(2)!!
    )
  }

  public fun selectAllRecords(limit: Long, offset: Long): ObservableQuery<SelectAllRecords> =
      selectAllRecords(limit, offset) { key_, chunk_index, record ->
    SelectAllRecords(
      key_,
      chunk_index,
      record
    )
  }

  /**
   * Reads SQLite changes(), the number of rows the most recent statement changed. It is not
   * observable, so run it right after the write it should measure.
   */
  public fun changes(): ExecutableQuery<Long> = createExecutableQuery(-441104862, driver,
      "record.sq", "changes", """SELECT changes()""", ::readChangesCount)

  /**
   * Counts rows, not keys, so a key stored in three chunks adds three.
   */
  public fun count(): ObservableQuery<Long> = createQuery(-1461682130, arrayOf("record"), driver,
      "record.sq", "count", """SELECT count(*) FROM record""", ::readCount)

  public suspend fun insertOrUpdateRecord(
    key: String,
    chunk_index: Long,
    record: ByteArray?,
    updated_date: Long,
  ): Long {
    // INSERT OR REPLACE overwrites an existing row when the new values conflict with a uniqueness
    // constraint. A null record goes straight to the binder, and the select mappers' !! would then
    // throw when they read it.
    val result = driver.execute(-527605225,
        """INSERT OR REPLACE INTO record (key, chunk_index, record, updated_date) VALUES (?, ?, ?, ?)""", 4) {
      bindRecord(key, chunk_index, record, updated_date, it)
    }.await()
    // Notification comes only after await, so listeners re-query once the write has finished.
    notifyQueries(-527605225) { emit -> emit("record") }
    return result
  }

  public suspend fun deleteAllRecords(): Long {
    val result = driver.execute(332485869, """DELETE FROM record""", 0).await()
    notifyQueries(332485869) { emit -> emit("record") }
    return result
  }

  public suspend fun deleteRecords(key: Collection<String>): Long {
    // One placeholder per key. The SQL text is built at runtime, so it has no fixed statement
    // identifier.
    val placeholders = createArguments(key.size)
    val result = driver.execute(null, """DELETE FROM record WHERE key IN $placeholders""", key.size) {
          bindKeys(key, it)
        }
        .await()
    notifyQueries(322316854) { emit -> emit("record") }
    return result
  }

  public suspend fun trimByUpdatedDate(value: Long): Long {
    // Deletes by key, which removes every chunk of the chosen keys. With value 2, if the two
    // oldest rows are chunks of key A and A has three chunks, three rows are deleted.
    val result = driver.execute(-296863281,
        """DELETE FROM record WHERE key IN (SELECT key FROM record ORDER BY updated_date LIMIT ?)""",
        1) {
      bindLimit(value, it)
    }.await()
    notifyQueries(-296863281) { emit -> emit("record") }
    return result
  }

  public suspend fun setCacheSize(): Long {
    // In SQLite a negative cache_size is a size in KiB, so -8192 requests about 8 MiB of page
    // cache. No table data changes, so no listeners are notified.
    val result = driver.execute(552207458, """PRAGMA cache_size = -8192""", 0).await()
    return result
  }

  public inner class SelectRecordsQuery<out T : Any>(
    public val key: Collection<String>,
    mapper: (RowCursor) -> T,
  ) : ObservableQuery<T>(mapper) {
    /**
     * Listeners register under "record", the same name each table-modifying write emits.
     */
    override fun addListener(listener: Listener): Unit = driver.addListener(arrayOf("record"),
        listener)

    override fun removeListener(listener: Listener): Unit = driver.removeListener(arrayOf("record"),
        listener)

    /**
     * Placeholders are rebuilt on each execution from the current key count. Ordering by key and
     * then chunk_index keeps each key's chunks adjacent and in sequence.
     */
    override fun <R> execute(mapper: (RowCursor) -> AsyncState<R>): AsyncState<R> {
      val placeholders = createArguments(key.size)
      return driver.executeQuery(null,
          """SELECT key, chunk_index, record FROM record WHERE key IN $placeholders ORDER BY key, chunk_index""",
          mapper, key.size) {
        bindKeys(key, it)
      }
    }

    public override fun toString(): String = "record.sq:selectRecords"
  }

  public inner class SelectAllRecordsQuery<out T : Any>(
    public val limit: Long,
    public val offset: Long,
    mapper: (RowCursor) -> T,
  ) : ObservableQuery<T>(mapper) {
    override fun addListener(listener: Listener): Unit = driver.addListener(arrayOf("record"),
        listener)

    override fun removeListener(listener: Listener): Unit = driver.removeListener(arrayOf("record"),
        listener)

    /**
     * limit binds to index 0 and offset to index 1, matching LIMIT ? OFFSET ?. The fixed ordering
     * makes successive pages disjoint while the table is unchanged.
     */
    override fun <R> execute(mapper: (RowCursor) -> AsyncState<R>): AsyncState<R> =
        driver.executeQuery(-2114465026,
        """SELECT key, chunk_index, record FROM record ORDER BY key, chunk_index LIMIT ? OFFSET ?""",
        mapper, 2) {
      it.bindLong(0, limit)
      it.bindLong(1, offset)
    }

    public override fun toString(): String = "record.sq:selectAllRecords"
  }

  public companion object {
    /**
     * Binds the keys in the collection's iteration order from index 0. An empty collection binds
     * nothing.
     */
    private fun bindKeys(keys: Collection<String>, binder: SqlBinder) {
      keys.forEachIndexed { index: Int, key: String ->
        binder.bindString(index, key)
      }
    }

    private fun readChangesCount(cursor: RowCursor): Long = cursor.getLong(0)!!

    private fun readCount(cursor: RowCursor): Long = cursor.getLong(0)!!

    private fun bindRecord(
      key: String,
      chunk_index: Long,
      record: ByteArray?,
      updated_date: Long,
      binder: SqlBinder,
    ) {
      // Indexes 0 to 3 follow the column order in the INSERT statement.
      binder.bindString(0, key)
      binder.bindLong(1, chunk_index)
      binder.bindBytes(2, record)
      binder.bindLong(3, updated_date)
    }

    private fun bindLimit(limit: Long, binder: SqlBinder) {
      binder.bindLong(0, limit)
    }
  }
}
