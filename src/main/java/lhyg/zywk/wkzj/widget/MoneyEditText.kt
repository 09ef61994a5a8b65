/*
 * An EditText for money amounts that rewrites its own text on every change. It keeps at most two
 * decimals, turns a lone dot into "0." and collapses a leading zero that is followed by a digit,
 * then passes the resulting text to textListener.
 */
package lhyg.zywk.wkzj.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MoneyEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(cn: Context, attrs: AttributeSet) : super(cn, attrs) {
        initView()
    }

    constructor(cn: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cn, attrs, defStyleAttr) {
        initView()
    }

    var textListener:EditContentListener? = null

    private fun initView() {

        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each setText call below fires this watcher again on the new text, so the nested call
            // performs the listener notification for the rewritten value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(".")) {//inputType为非纯数字时
                    // This counts the digits after the dot. For example, "12.345" has length 6 and
                    // its dot is at index 2, so 6-1-2 gives 3, which is more than 2, and the text
                    // is cut to index 5, giving "12.34".
                    if (s!!.length - 1 - s.toString().indexOf(".") > 2) {//输入金额时
                        val newS = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                        setText(newS)//将截取后的值填充进来
                        setSelection(newS.length)//移动光标
                    }
                }
                // substring(0) is the whole string, so this matches only when the entire text is
                // ".".
                if (s.toString().substring(0) == ".") {
                    setText("0.")
                    setSelection(2)
                }
                if (s.toString().startsWith("0")
                    && s.toString().length > 1
                ) {
                    // For example, "05" becomes "0", while "0.5" is left alone. The return skips
                    // the listener here because the nested call has already reported "0".
                    if (s.toString().substring(1, 2) != ".") {
                        setText(s!!.subSequence(0, 1))
                        setSelection(1)
                        return
                    }
                }

                if(textListener!= null){
                    // This reports the view's current text rather than s, so it reflects any
                    // rewrite above.
                    textListener!!.textChanged("$text")
                }

            }
        })
    }

    interface EditContentListener{
        fun textChanged(content:String?)
    }
}
