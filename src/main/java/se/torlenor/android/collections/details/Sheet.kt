/*
 * Enumerates five sheet kinds, one constant for each.
 */
package se.torlenor.android.collections.details

enum class Sheet {
    FILTER, SORT, COLLABORATORS, EDIT_NAME, PROMPT_COLLABORATOR_NAME
}
