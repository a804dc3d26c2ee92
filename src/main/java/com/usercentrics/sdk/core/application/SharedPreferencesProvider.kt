/*
 * Wraps Android context so FileStorageFactory builds the file storage only when the lazy
 * initializer runs.
 */
package com.usercentrics.sdk.core.application

import android.content.Context

import unnamed.FileStorageFactory
import unnamed.FileStorage

internal class SharedPreferencesProvider(private val context: Context) : () -> FileStorage {
    override fun invoke(): FileStorage {
        return FileStorageFactory().create(context)
    }
}
