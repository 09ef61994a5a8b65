/*
 * Mutable name and userId pair; as a plain class, it compares by identity.
 */
package lhyg.zywk.wkzj.bean

class PbSelUserBean(var name: String, var userId: String)
