package lhyg.zywk.wkzj.utils

import com.google.gson.Gson

/**
 * Encodes the body of the endpoints that take no sign headers (queryPublicList, bondsPay,
 * oddCharge): {"data": Base64(AES(json of map)), "timestamp": userAgent, "sign": md5(data + timestamp)}.
 */
class BodyEncoder {
    companion object {
        const val KEY = "wkzjLhygZywk2024"

        fun enCode(map: Map<String, Any?>): Map<String, String> {
            val data = CryptUtils.encode(Gson().toJson(map), KEY)
            val timestamp = CommonUtils.getUserAgent()
            return hashMapOf("data" to data, "timestamp" to timestamp, "sign" to CryptUtils.md5(data + timestamp))
        }
    }
}
