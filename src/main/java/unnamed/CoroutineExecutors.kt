package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

/**
 * Converts an instance of [CoroutineDispatcher] to an instance of [Executor].
 **/
public fun CoroutineDispatcher.asExecutor(): Executor =
    (this as? ExecutorCoroutineDispatcher)?.executor ?: DispatchedExecutor(this)

/**
 * Converts an instance of [Executor] to an instance of [CoroutineDispatcher].
 **/
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatchedExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)

/**
 * Converts an instance of [ExecutorService] to an instance of [ExecutorCoroutineDispatcher].
 **/
public fun ExecutorService.asDispatcher(): ExecutorCoroutineDispatcher = ExecutorCoroutineDispatcherImpl(this)
