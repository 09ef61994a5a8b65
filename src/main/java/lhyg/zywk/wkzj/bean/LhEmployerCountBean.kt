/*
 * Holds one count as text in a val, so Kotlin code can only read it.
 */
package lhyg.zywk.wkzj.bean

class LhEmployerCountBean {
    val checkingCount: String  = ""
}
