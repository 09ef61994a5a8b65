/*
 * A serializable login record holding token, identity, display and device fields.
 */
package lhyg.zywk.wkzj.bean

import java.io.Serializable

class LoginBean : Serializable {
    var token: String? = ""
    var level: String? = ""//级别
    var logined: String? = ""
    var displayName: String? = ""
    var userNo: String? = ""
    var loginId: String = ""
    /**
     * Defaults to -1 rather than 0, and loginId is the only non-nullable string field.
     */
    var userId: Long = -1
    var deviceId: String? = ""
    var deviceType: String? = ""
    var userVersion: String? = ""
    var ico: String? = ""
}
