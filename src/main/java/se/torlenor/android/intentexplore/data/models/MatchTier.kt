/*
 * Tiers are declared in order, from BAD (lowest ordinal) to PERFECT (highest).
 */
package se.torlenor.android.intentexplore.data.models

enum class MatchTier { BAD, OK, GOOD, GREAT, PERFECT }
