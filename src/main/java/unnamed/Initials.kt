package unnamed

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

/**
 * Builds initials from the first letters of the first and last name, or from the first letter
 * of the email when the first name is null or empty.
 */
fun initials(
  firstName: String?,
  lastName: String? = null,
  email: String?,
): String {
  return when {
    // A non-empty first name always wins over email. For example, "anna" and "berg" give "AB", and
    // a null lastName gives "A".
    firstName.isNotNullNorEmpty() -> {
      buildString {
        append(firstName!!.first().toString().uppercase())
        append(lastName?.firstOrNull()?.toString()?.uppercase() ?: "")
      }
    }
    else -> {
      buildString {
        // Gives the empty string when email is null or empty.
        append(email?.firstOrNull()?.toString()?.uppercase() ?: "")
      }
    }
  }
}
