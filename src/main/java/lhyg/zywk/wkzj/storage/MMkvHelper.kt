/*
 * Stores and reads ints, strings and Java-serialized objects in the default MMKV instance.
 * setObjectToShare serializes an object, Base64-encodes it and saves it as a string, and
 * getObjectFromShare reverses those steps, so the two must be used as a pair on the same key.
 */
package lhyg.zywk.wkzj.storage

import android.text.TextUtils
import android.util.Base64
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MMkvHelper {
    companion object {
        fun mkSaveDataInt(key: String?, value: Int) {
            MMKV.defaultMMKV().encode(key, value)
        }

        fun getMKDataInt(key: String?, defValue: Int): Int {
            return MMKV.defaultMMKV().decodeInt(key, defValue)
        }

        fun mkSaveDataStr(key: String?, value: String?) {
            MMKV.defaultMMKV().encode(key, value)
        }

        fun getMKDataStr(key: String?): String? {
            // A missing key yields an empty string, which getObjectFromShare treats the same as no
            // stored object.
            return MMKV.defaultMMKV().decodeString(key, "")
        }

        fun setObjectToShare(obj: Any?, key: String) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            var objectOutputStream: ObjectOutputStream? = null
            try {
                objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                // If obj is not Serializable, writeObject throws NotSerializableException, which
                // is an IOException, so the method returns and nothing is stored under key.
                objectOutputStream.writeObject(obj)
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            val productBase =
                Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            val productString = String(productBase)
            try {
                byteArrayOutputStream.close()
                objectOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mkSaveDataStr(key, productString)
        }

        fun getObjectFromShare(key: String): Any? {
            try {
                val base = getMKDataStr(key)
                // Covers both a missing key and an empty stored string, returning null before any
                // decoding.
                if (TextUtils.isEmpty(base)) return null
                val base64 = Base64.decode(base!!.toByteArray(), Base64.DEFAULT)
                val byteArrayInputStream = ByteArrayInputStream(base64)
                val objectInputStream = ObjectInputStream(byteArrayInputStream)
                val readObject = objectInputStream.readObject()
                byteArrayInputStream.close()
                objectInputStream.close()
                return readObject
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
