/*
 * Single read-only name field defaulting to an empty string.
 */
package lhyg.zywk.wkzj.bean

class LhPayDataBean{
    val typeName: String = ""
}
