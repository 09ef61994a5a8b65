/*
 * Immutable value holder whose generated equals, hashCode and copy cover all five fields.
 */
package lhyg.zywk.wkzj.bean

data class TypeModeBean(val id: String, val indexNo: Int, val name: String, val status: Int, val typeId: String)
