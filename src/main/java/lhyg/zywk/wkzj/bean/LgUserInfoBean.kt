/*
 * Holds one user's profile as mutable properties that all start with defaults: ratings at 5.0,
 * text at empty strings, and amounts and codes at zero.
 */
package lhyg.zywk.wkzj.bean

import java.util.ArrayList

class LgUserInfoBean{
    var alias = ""
    var attitude = 5.0
    var quality = 5.0
    var cmpCount = ""
    var cmpRate = ""
    var cmpTime = 5.0
    var id =""
    var identityNo =""
    var licensePhoto =""
    var ogo = ""
    var lpNo = ""
    var name = ""
    var pic1 = ""
    var pic2 = ""
    var pic3 = ""
    var score = ""
    var scoreCount = ""
    var simpleinfo = ""
    var skillList = ""
    var spCount = ""
    var logo = ""
    /**
     * Null until assigned, unlike the string fields, so readers must check it before iterating.
     */
    var skillItems: ArrayList<LgSkillBean>? = null

    var balCoins: Long = 0
    var bondAmount: Long = 0
    var cmpAmount: Long = 0
    var identityType = 0
    var stars: Int = 0
    var status: Int = 0
}
