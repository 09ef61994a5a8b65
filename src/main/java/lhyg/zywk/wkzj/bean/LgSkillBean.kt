/*
 * Holds a serializable record of three mutable string fields, each defaulting to empty.
 */
package lhyg.zywk.wkzj.bean

import java.io.Serializable

class LgSkillBean :Serializable{
    var id : String = ""
    var name : String = ""
    var pid : String = ""
}
