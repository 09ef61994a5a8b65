/*
 * Groups an entry's name and id with its nullable list of HomeCaseBean cases.
 */
package lhyg.zywk.wkzj.bean

class HomeCaseProBean {
    var name = ""
    var id = ""
    var oddCases: List<HomeCaseBean>? = null
}
