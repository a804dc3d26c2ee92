/*
 * Exception type carrying no message or cause of its own.
 */
package se.torlenor.android.core.network

class AuthenticationException : Exception()
