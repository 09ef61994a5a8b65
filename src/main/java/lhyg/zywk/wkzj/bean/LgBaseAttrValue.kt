package lhyg.zywk.wkzj.bean

import java.io.Serializable

/**
 * Serializable, so renaming or retyping fields changes its serialized form.
 */
class LgBaseAttrValue : Serializable {
    var attrId = ""//属性ID
    var attrValue = ""/*属性标识*/
    var label = ""/*属性名称*/
    var valueType = 0//属性类型
    var lableValue = ""/*属性内容*/
}
