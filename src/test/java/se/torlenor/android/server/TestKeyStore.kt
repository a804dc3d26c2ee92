/*
 * Registers, under the provider name "AndroidKeyStore", a KeyStore and an AES KeyGenerator that
 * share one in-memory map. A key generated with a KeyGenParameterSpec can later be read back by
 * its alias through KeyStore. Generator records the alias at init and stores the key when it
 * generates one. Store only reads, lists and deletes entries in that map. Callers add the provider
 * with Security.addProvider, first checking getProvider so it is added only once.
 */
package se.torlenor.android.server

import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The device's key store as Robolectric lacks it: AES keys kept in memory, by alias (the app encrypts the session token with one). */
object TestKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore") {
    /**
     * This is an object field, so keys live for the whole process and carry over between tests
     * until deleted.
     */
    private val secretKeys = HashMap<String, SecretKey>()
    /**
     * JCA looks up engine classes by these property keys and creates them by class name, so both
     * must be top-level-accessible nested classes with no-arg constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        /**
         * An unknown alias gives null rather than an exception.
         */
        override fun engineGetEntry(alias: String, p: KeyStore.ProtectionParameter?) = secretKeys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineContainsAlias(alias: String) = alias in secretKeys
        override fun engineAliases() = java.util.Collections.enumeration(secretKeys.keys)
        override fun engineSize() = secretKeys.size
        /**
         * Every stored alias holds a key, and there are no certificates, so every certificate
         * query gives false or null.
         */
        override fun engineIsKeyEntry(alias: String) = alias in secretKeys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String) = null
        override fun engineGetCertificateChain(alias: String) = null
        override fun engineGetCreationDate(alias: String) = null
        override fun engineGetCertificateAlias(cert: java.security.cert.Certificate?) = null
        override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias) }
        /**
         * Both setKeyEntry overloads do nothing, so only Generator ever adds keys.
         */
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out java.security.cert.Certificate>?) = Unit
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out java.security.cert.Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: java.security.cert.Certificate?) = Unit
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * This is set only by the spec overload. The other two init overloads leave it unchanged,
         * so a key generated after them goes under the previous alias.
         */
        private var alias = ""
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec throws ClassCastException here.
            alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Sixteen random bytes give a 128-bit AES key. Generating again under the same alias
         * replaces the earlier key.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { secretKeys[alias] = it }
    }
}
