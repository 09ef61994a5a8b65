/*
 * Holds integer view-type codes for attribute rows; being vars, any code can reassign them at
 * runtime.
 */
package lhyg.zywk.wkzj.bean

class AttrType {
    companion object {
        var VIEW_TYPE_NUB = 1
        var VIEW_TYPE_DECIMAL = 2
        var VIEW_TYPE_TEXT = 3
        var VIEW_TYPE_TEXT_MORE = 4
        var VIEW_TYPE_QRCODE = 5
        var VIEW_TYPE_SEL = 10
        var VIEW_TYPE_MORE_SEL = 11
    }
}
