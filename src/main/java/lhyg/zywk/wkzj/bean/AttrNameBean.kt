package lhyg.zywk.wkzj.bean

import java.util.ArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity

class AttrNameBean : MultiItemEntity {
    /**
     * "attrMap": "",
     * "code": "",
     * "component": "",
     * "description": "",
     * "fmax": 0,
     * "fmin": 0,
     * "groupId": 0,
     * "id": "",
     * "indexNo": 0,
     * "maxLength": 0,
     * "minLength": 0,
     * "name": "",
     * "placeholder": "",
     * "printBtn": 0,
     * "required": 0,
     * "selected": 0,
     * "tip": "",
     * "title": "",
     * "typeId": 0,
     * "unit": "",
     * "valueType": 0
     */
    val id: String = ""

    /**
     * -1 means no position has been assigned yet.
     */
    var position: Int = -1
    val groupId/*分组ID*/: Int = 0//分组ID
    val typeId: Long = 0L
    val description: String = ""/*描述*/
    val unit: String = ""/*单位*/
    val tip: String = ""/*提示*/
    var attrMap: String = ""
    val code: String = ""/*code*/
    /**
     * Limits are Long while the length limits are Int.
     */
    val fmax: Long = 0L/*最大值*/
    val fmin: Long = 0L/*最小值*/
    val maxLength: Int = 0/*最大长度*/
    val minLength: Int = 0/*最小长度*/
    val name: String = ""
    val indexNo: Int = 0/*下标*/
    val placeholder: String = ""/*文本提示*/
    val printBtn: Int = 0/*是否显示在任务小票打印 1:显示  0:不显示*/
    val title: String = ""/*属性名称*/
    val required: Int = 0/*是否必须**/
    var lableValue: String = ""
    /**
     * Unlike the other text fields this one is nullable, so readers must handle null.
     */
    var attrValueStr: String? = ""
    val component: String = ""/*属性输入框**/
    val valueType: Int = 0//类型
    val uped: Int = 0//是否已上传0否1是 必填项需要判断非空
    var blankType: Int = 0//空白类型
    val selected: Int = 0//0单选1多选
    val printed: Int = 0//是否存在小票中0否1是
    val checked: Int = 0//是否校验0否1是必填项需校验
    /**
     * Stays null until files are attached; it is never created empty here.
     */
    var commitFileList: ArrayList<LgCommitFileBean>? = null

    // Known value types map to their own view type, anything else to -1
    override fun getItemType(): Int {
            // Listed codes pass through as the view type, so 10 gives 10 and 8 gives -1.
            return when (valueType) {
                1, 2, 3, 4, 6, 7, 10, 11,
                -> valueType

                else -> -1
            }
        }

}
