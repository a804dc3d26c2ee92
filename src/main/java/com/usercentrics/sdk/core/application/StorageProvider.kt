/*
 * Keeps the context and builds a PreferencesFactory only when the lazy initializer runs.
 */
package com.usercentrics.sdk.core.application

import android.content.Context

import unnamed.PreferencesFactory

internal class StorageProvider(private val context: Context) : () -> PreferencesFactory {
    override fun invoke(): PreferencesFactory {
        return PreferencesFactory(context)
    }
}
