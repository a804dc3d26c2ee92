package unnamed

/**
 * Encrypts the values the app stores (tokens and other secrets) and reads them back.
 */
interface EncryptionProvider {
    fun encrypt(plain: String): String

    fun decrypt(base64: String): String
}
