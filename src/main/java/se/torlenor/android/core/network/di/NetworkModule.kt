package se.torlenor.android.core.network.di

/**
 * Header names for the access client ID and secret pair.
 */
const val TORLENOR_ACCESS_CLIENT_ID_HEADER_KEY = "CF-Access-Client-Id"
const val TORLENOR_ACCESS_CLIENT_SECRET_HEADER_KEY = "CF-Access-Client-Secret"
