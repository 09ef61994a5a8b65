package lhyg.zywk.wkzj.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * Full-screen video player (JzvdStd) used by PlayVideoActivity.
 */
class JzvdStdTikTok : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
