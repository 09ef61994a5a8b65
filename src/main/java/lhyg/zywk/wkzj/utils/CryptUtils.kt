package lhyg.zywk.wkzj.utils

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding with a 16-character UTF-8 key, Base64 without line breaks, and MD5 as
 * lowercase hex: the encodings of the server's encrypted envelopes and of the sign headers.
 */
class CryptUtils {
    companion object {
        private const val AES = "AES/ECB/PKCS5Padding"

        /** Decrypts Base64 data with key (the envelope's "e") into UTF-8 text. */
        fun decode(data: String, key: String): String {
            val cipher = Cipher.getInstance(AES)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
            return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        }

        /** Encrypts UTF-8 text with key into Base64 (NO_WRAP). */
        fun encode(text: String, key: String): String {
            val cipher = Cipher.getInstance(AES)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
            return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }

        /** MD5 of the UTF-8 bytes of text, as lowercase hex. */
        fun md5(text: String): String {
            val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
