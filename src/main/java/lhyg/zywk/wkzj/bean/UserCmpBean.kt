/*
 * Offers no public way to change any field: the vals keep their defaults, the vars have private
 * setters, and the class itself never writes them.
 */
package lhyg.zywk.wkzj.bean

class UserCmpBean {
    /**
     * A Long defaulting to -1, unlike the String ids that default empty.
     */
    val cmpId: Long = -1
    val cmpName: String = ""
    val id: String = ""
    val ownerId: String = ""
    val rightName: String = ""
    val userId: String = ""
    var empCount: Int = 0
        private set
    var groupCount: Int = 0
        private set
    var groupManager: Int = 0
        private set
    var maxPersons: Int = 0
        private set
    var ownered: Int = 0
        private set
    var percent: Int = 0
        private set
    var settleDays: Int = 0
        private set
    /**
     * Null until set, not an empty list.
     */
    var userRights: List<Int>? = null
        private set

}
