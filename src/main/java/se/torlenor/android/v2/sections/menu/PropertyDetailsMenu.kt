/*
 * Declares one top-level integer constant, LOGIN_VIA_PROPERTY_DETAILS, set to 300.
 */
package se.torlenor.android.v2.sections.menu

const val LOGIN_VIA_PROPERTY_DETAILS = 300
