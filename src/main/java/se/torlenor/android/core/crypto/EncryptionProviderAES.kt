/*
 * Encrypts and decrypts strings with an AES/CBC/PKCS7 key held in the Android Keystore, which is
 * created under a fixed alias on first use. encrypt writes a one-byte IV length, the IV and the
 * ciphertext, then Base64-encodes the result without line wraps. decrypt reads that same layout
 * back. An empty string maps to an empty string in both directions, and the keystore is never
 * touched for it.
 */
package se.torlenor.android.core.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import unnamed.EncryptionProvider

class EncryptionProviderAES : EncryptionProvider {
    private fun decodeBase64(base64: String): ByteArray {
        return Base64.decode(base64, Base64.NO_WRAP)
    }

    private fun generateSecretKey(): SecretKey {
        val keyGenParameterSpec =
            KeyGenParameterSpec.Builder(
                KEYSTORE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(AES_BLOCK_MODE)
                .setEncryptionPaddings(AES_PADDING)
                .build()

        val keyGenerator = KeyGenerator.getInstance(AES_ALGORITHM, KEYSTORE_PROVIDER)
        keyGenerator.init(keyGenParameterSpec)

        return keyGenerator.generateKey()
    }

    private fun getOrGenerateSecretKey(): SecretKey {
        // The AndroidKeyStore instance must be loaded with a null parameter before entries can be
        // read from it.
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
        val secretKeyEntry = keyStore.getEntry(KEYSTORE_ALIAS, null) as? KeyStore.SecretKeyEntry

        // A new key is made only when no secret entry exists under the alias; the generated key is
        // stored under that alias, so later calls find and reuse it.
        return secretKeyEntry?.secretKey ?: generateSecretKey()
    }

    private fun toBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    override fun decrypt(base64: String): String {
        if (base64.isEmpty()) {
            return ""
        }
        val input = decodeBase64(base64)
        val inputStream = ByteArrayInputStream(input)
        // The first byte gives the IV length as 0 to 255; for CBC it is 16, so the array below
        // holds 16 bytes.
        val iv = ByteArray(inputStream.read())
        inputStream.read(iv)
        // Everything after the IV is ciphertext; its length is a multiple of the 16-byte block
        // because of PKCS7 padding.
        val ciphertext = inputStream.readBytes()

        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION_AES)
        cipher.init(Cipher.DECRYPT_MODE, getOrGenerateSecretKey(), IvParameterSpec(iv))
        // String decoding uses the default charset, which matches the toByteArray call in encrypt.
        val decryptedText = String(cipher.doFinal(ciphertext))

        return decryptedText
    }

    override fun encrypt(plain: String): String {
        if (plain.isEmpty()) {
            return ""
        }
        // Encrypt
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION_AES)
        // No IV is passed, so the cipher picks a random one, read on the next line; the same
        // plaintext therefore encrypts differently on each call.
        cipher.init(Cipher.ENCRYPT_MODE, getOrGenerateSecretKey())
        val ivArray = cipher.iv
        val ivLength = ivArray.size
        val ciphertext: ByteArray = cipher.doFinal(plain.toByteArray())

        // Save initialization vector length, initialization vector, and ciphertext
        val outputStream = ByteArrayOutputStream()
        // write(Int) keeps only the low 8 bits, so the IV length must stay below 256. Example: 16
        // IV bytes plus a 5-byte plaintext padded to 16 gives 1+16+16 = 33 bytes, which is 44
        // Base64 characters.
        outputStream.write(ivLength)
        outputStream.write(ivArray)
        outputStream.write(ciphertext)
        val output = outputStream.toByteArray()
        return toBase64(output)
    }

    companion object {
        private const val AES_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val AES_BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val AES_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val CIPHER_TRANSFORMATION_AES = "$AES_ALGORITHM/$AES_BLOCK_MODE/$AES_PADDING"
        private const val KEYSTORE_ALIAS = "torlenor-aes-key"
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    }
}
