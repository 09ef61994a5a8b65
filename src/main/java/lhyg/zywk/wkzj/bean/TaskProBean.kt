/*
 * Pairs a total count with nullable TaskBean records; nothing here ties the two together.
 */
package lhyg.zywk.wkzj.bean

class TaskProBean {
    var total: Int = 0

    var records: MutableList<TaskBean>? = null
}
