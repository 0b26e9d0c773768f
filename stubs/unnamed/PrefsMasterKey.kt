// Stand-in for security-crypto's MasterKey (androidx.security:security-crypto is not served): the AES-256-GCM key
// "_androidx_security_master_key_" in the Android keystore, made when it is missing, that seals EncryptedPrefs' keysets.
// Tink's Android keystore client makes and checks the key.
package unnamed

import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient

class PrefsMasterKey private constructor(@JvmField val keyUri: String) {
    companion object {
        private const val ALIAS = "_androidx_security_master_key_"

        @JvmStatic
        fun create(): PrefsMasterKey {
            val uri = AndroidKeystoreKmsClient.PREFIX + ALIAS
            AndroidKeystoreKmsClient.getOrGenerateNewAeadKey(uri)
            return PrefsMasterKey(uri)
        }
    }
}
