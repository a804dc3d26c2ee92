package unnamed

/**
 * Builds the name a person is shown under: first and last name joined by a space, or the email
 * when no name is known.
 */
object Initials {
    fun initials(firstName: String?, lastName: String? = null, email: String?): String {
        val name = listOfNotNull(firstName, lastName).map { it.trim() }.filter { it.isNotEmpty() }
            .joinToString(" ")
        return name.ifEmpty { email.orEmpty() }
    }
}
