package unnamed

/** The outcome of checking a password field, as the password components show it (Valid shows no error). */
enum class FormValidation { EmptyField, WrongPassword, InvalidPassword, MismatchPasswords, Valid }
