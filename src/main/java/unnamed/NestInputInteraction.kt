package unnamed

/**
 * The hooks NestSelectInput calls while its field is focused or pressed. Nothing in the app listens
 * to them, so they do nothing.
 */
fun onInputFocused() = Unit

fun onInputPressed() = Unit
