// Stand-in for security-crypto's EncryptedSharedPreferences (not served): a preferences file whose values are sealed
// with AES-256-GCM, bound to their key name, under a Tink keyset kept in the same file and sealed by the master key in
// the Android keystore (Tink's AndroidKeysetManager does that part). Key names are stored as they are.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

class EncryptedPrefs private constructor(private val prefs: SharedPreferences, private val aead: Aead) {
    fun getString(key: String, defValue: String?): String? {
        val sealed = prefs.getString(key, null) ?: return defValue
        return String(aead.decrypt(Base64.decode(sealed, Base64.NO_WRAP), key.toByteArray()), Charsets.UTF_8)
    }

    fun getInt(key: String, defValue: Int): Int = getString(key, null)?.toInt() ?: defValue

    fun getBoolean(key: String, defValue: Boolean): Boolean = getString(key, null)?.toBooleanStrict() ?: defValue

    /** Stores [value] as text, sealed, and writes the file at once. */
    fun put(key: String, value: Any) {
        val sealed = aead.encrypt(value.toString().toByteArray(Charsets.UTF_8), key.toByteArray())
        prefs.edit().putString(key, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
    }

    companion object {
        private const val VALUE_KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__"

        @JvmStatic
        fun create(context: Context, fileName: String, masterKey: PrefsMasterKey): EncryptedPrefs {
            AeadConfig.register()
            val keyset = AndroidKeysetManager.Builder()
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withSharedPref(context, VALUE_KEYSET, fileName)
                .withMasterKeyUri(masterKey.keyUri)
                .build()
                .keysetHandle
            return EncryptedPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), keyset.getPrimitive(Aead::class.java))
        }
    }
}
