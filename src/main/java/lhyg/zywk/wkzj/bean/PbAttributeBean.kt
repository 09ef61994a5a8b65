/*
 * Groups three option lists that stay null until assigned, so readers must null-check.
 */
package lhyg.zywk.wkzj.bean

class PbAttributeBean {
    var oddDstypes: MutableList<TypeModeBean>? = null
    var oddJobtypes: MutableList<TypeChildBean>? = null
    var oddPriceconfigs: MutableList<LhPbPriceBean>? = null
}
