/*
 * Mutable name and id strings, empty by default, listed in PbAttributeBean.oddJobtypes.
 */
package lhyg.zywk.wkzj.bean

class TypeChildBean {
    var name = ""
    var id = ""
}
