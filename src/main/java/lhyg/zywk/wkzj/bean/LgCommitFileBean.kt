package lhyg.zywk.wkzj.bean

import java.io.Serializable

class LgCommitFileBean : Serializable {
    var fileName = ""/*文件名称*/
    var id = ""/*文件ID*/
    var attrId = ""/*属性的Id*/
    var fsize = 0L/*文件大小*/
    var subTime = 0L/*时间*/
    var fileType = ""/*文件类型*/
    /**
     * Statuses 10 and 11 exist only locally; 0 to 2 come from review.
     */
    var status = 0/*状态0：初始状态1：审核通过2：审核不通过 本地状态：10: 上传中11: 上传失败*/
    var reason = ""/*原因*/
    var submitId = ""
    var url = ""/*链接*/
    var imgWidth = ""
    var imgHeight = ""
    var dpX = ""
    var dpY = ""
    var showLab = false
}
