/*
 * Serializable account record whose fields default to -1, 0 or empty strings.
 */
package lhyg.zywk.wkzj.ui.adapter

import java.io.Serializable

class LgAccountBean : Serializable {
     var id = -1L
     var accoutNo = ""
     var accoutName = ""
     var bankName = ""
     var status = -1
     var typeId = 0
     var typeName = ""
     var icon = ""
}
