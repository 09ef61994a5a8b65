/*
 * Holds three rate values as read-only strings, each defaulting to "0".
 */
package lhyg.zywk.wkzj.bean

class LhProjectDataBean {
    val cmprate: String = "0"
    val resetrate: String = "0"
    val complaintrate: String = "0"
}
