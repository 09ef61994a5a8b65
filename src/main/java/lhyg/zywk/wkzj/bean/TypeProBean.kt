/*
 * Mutable, Serializable node that can form a tree through its childList of the same type.
 */
package lhyg.zywk.wkzj.bean

import java.io.Serializable

/**
 * Only name is set by the constructor; every other field starts empty, zero or null.
 */
class TypeProBean(var name: String) : Serializable {
    var id: String = ""
    var childName: String = ""
    var childs: String = ""
    var childTypeId: String = ""
    var findex: String = ""
    var firstId: String = ""
    var icon: String = ""
    var minPrice: Long = 0
    var level: String = ""
    var pid: String = ""
    var typeId: String = ""
    var typeName: String = ""
    /**
     * Null until assigned; serialization also needs the assigned List to be Serializable.
     */
    var childList: List<TypeProBean>? = null
}
