/*
 * Checks for the main thread through ArchTaskExecutor; Java calls it as
 * MainThreadUtils.isMainThread().
 */
@file:JvmName("MainThreadUtils")

package unnamed

import androidx.arch.core.executor.ArchTaskExecutor

fun isMainThread(): Boolean = ArchTaskExecutor.getInstance().isMainThread
