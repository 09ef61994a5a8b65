/*
 * Runs a one-to-one chat screen. On start it opens or resumes a session on the server and shows
 * its history in a RecyclerView. After that it keeps the list current from three sources: an
 * 8-second polling loop while the screen is resumed, pull-to-refresh for older pages, and pushed
 * CIM messages with action msg, read or cancel. Every server call builds a parameter map, signs it
 * with CommonUtils.signMD5 over the map, the endpoint path and the user-agent string, runs it on
 * the io scheduler, delivers results on the main thread and adds its Disposable to disposables.
 * sessionId is the shared key: it comes from the intent or from the sessionResult reply, and
 * queryMsgList and updateRead do nothing while it is empty. Fetched message lists pass through
 * dealMsg, which formats times, remaps msgType for own messages and reports unread ones as read,
 * before they reach the adapter.
 */
package lhyg.zywk.wkzj.ui

import lhyg.zywk.wkzj.R
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.OSS
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.api.ResponseTemplateList
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.Credentials
import lhyg.zywk.wkzj.bean.LhSimpleDetailBean
import lhyg.zywk.wkzj.bean.MsgBean
import lhyg.zywk.wkzj.bean.MsgProBean
import lhyg.zywk.wkzj.bean.MsgReadBean
import lhyg.zywk.wkzj.bean.MsgReadContentBean
import lhyg.zywk.wkzj.bean.MsgReceivedBean
import lhyg.zywk.wkzj.cim.CIMEventListener
import lhyg.zywk.wkzj.cim.CIMListenerManager
import lhyg.zywk.wkzj.cim.model.Message
import lhyg.zywk.wkzj.cim.model.ReplyBody
import lhyg.zywk.wkzj.cim.model.SentBody
import lhyg.zywk.wkzj.databinding.WkzjAcChatBinding
import lhyg.zywk.wkzj.ui.adapter.ChatAdapter
import lhyg.zywk.wkzj.ui.store.LgStoreDetailActivity
import lhyg.zywk.wkzj.utils.BuildInfo
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.utils.MediaPathUtils
import lhyg.zywk.wkzj.utils.OssUploader
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.listener.OssInitCallback
import lhyg.zywk.wkzj.listener.ImageUploadCallback
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LhChatActivity : BaseActivity<WkzjAcChatBinding>() ,View.OnClickListener, CIMEventListener {

    var mAdapter: ChatAdapter? = null

    var startType = 0
    var startTime:Long = 0
    /**
     * Gate for the polling loop; autoGetMsg stops rescheduling itself once this is false.
     */
    var isAutoMsg = false

    /**
     * These hold intent extras as text; a missing extra becomes the string "null" through the
     * templates in initAllMembersView, which is why later checks also compare against "null".
     */
    var jobId = ""
    var sessionId = ""
    var toId = ""
    var toUserId = ""
    /**
     * Timestamp of the last pushed msg handled by onMessageReceived; -1 means none yet, and a push
     * with the same timestamp is dropped as a repeat.
     */
    var uptime = -1L

    /**
     * Overwritten from the intent in initAllMembersView, where the default is 10; it is sent to
     * sessionResult only when there is no sessionId, and to sendMsg only when it equals 8.
     */
    var sessionType = 2


    /**
     * Owner user id of the job, set by getOddInfo; the job header click compares it with the
     * current user to choose which detail screen to open, and it stays empty until getOddInfo
     * answers.
     */
    var pbUserId = ""


    //定时任务
    var mHander: Handler?= null
    /**
     * Each run first reposts itself 8000 ms later and then fetches newer messages with
     * queryMsgList(1), so the chain repeats every 8 s until stopAutoMsg clears isAutoMsg and
     * removes the pending callback. The Handler binds to the calling thread's looper, which is the
     * main thread when started from onResume.
     */
    private fun autoGetMsg() {
        if(!isAutoMsg){
            return
        }
        if(mHander == null){
            mHander = Handler()
        }
        mHander!!.postDelayed({
            autoGetMsg()
            queryMsgList(1)
        },8000)

    }

    /**
     * 刷新已读提醒
     */
    private fun changeRead(msgIds : List<String>?){

        // Sets readed = 1 on the adapter item for each id in msgIds, scanning from the end where
        // the newest items sit and stopping at the first match per id; ids not found are ignored.
        // Example: ids [a, c] over items [a, b, c] mark c at index 2 and a at index 0, then the
        // whole list is redrawn once.
        val mData = mAdapter!!.data
        if(!msgIds.isNullOrEmpty() && mData.isNotEmpty()){
            val lastIndex  = (mData.size -1)
            for (s in msgIds){
                for (i in lastIndex downTo 0){
                    val bean = mData[i]
                    if(bean.id == s){
                        bean.readed = 1
                        break
                    }
                }
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }

    private var launcherResult: ActivityResultLauncher<Intent>? = null


    /**
     * Registers the photo picker result handler; it is called from setListener during
     * initAllMembersView, because registerForActivityResult must be called before the activity is
     * started.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // 注意：这里没有返回 launcherResult，而是将结果处理逻辑传入
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only the first picked item is used; its local path is resolved and passed to
                // upLoadPic, which ends in a msgType 2 sendMsg.
                val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(result.data)
                if (selectList != null && selectList.size > 0){
                    val localMedia = selectList.get(0)
                    val mUrl = MediaPathUtils.getMediaPath(localMedia)
                    upLoadPic(mUrl)
                }
            }
        }
    }



    override fun getViewBinding(): WkzjAcChatBinding = WkzjAcChatBinding.inflate(layoutInflater)

    override fun getEventDispatchOrder(): Int {
        return 0
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // A missing extra turns into the text "null" here; sessionId is reset to empty below,
        // while jobId and toId keep "null" and are filtered out in starSession.
        jobId = "${intent.getStringExtra(CommonKey.INTENT_JOB_ID)}"
        sessionId = "${intent.getStringExtra(CommonKey.INTENT_SESSION_ID)}"
        toId = "${intent.getStringExtra(CommonKey.INTENT_USER_ID)}"
        sessionType = intent.getIntExtra("sessionType", 10)

        if(sessionId == "null"){
            sessionId = ""
        }
        val mLayoutManager= LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.rvChat.layoutManager = mLayoutManager
        mAdapter = ChatAdapter()
        // A blank TextView with 82dp top padding is added as a footer below the message items.
        val tvContext = TextView(this)
        tvContext.setPadding(0,DisplayUtils.dpToPx(82f),0,0)
        mAdapter!!.setFooterView(tvContext)
        binding!!.rvChat.adapter = mAdapter


        binding!!.ivBack.setOnClickListener(this)
        binding!!.btnSend.setOnClickListener(this)
        binding!!.ivPhoto.setOnClickListener(this)

        // Touching the list hides the keyboard; returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        binding!!.rvChat.setOnTouchListener { v, event ->
             when(event!!.action){
                 MotionEvent.ACTION_DOWN ->{
                     CommonUtils.hideInput(this@LhChatActivity, binding!!.etText)
                 }
             }
             false
        }

        // starSession must run after mAdapter exists, because its reply fills the adapter.
        // setListener also registers launcherResult, which the photo picker needs.
        starSession()
        setListener()


        // Registers this activity for pushed CIM events; onDestroy removes it again.
        CIMListenerManager.registerMessageListener(this)

        // This replaces the onClick(this) listener set above for ivPhoto, so photo taps open the
        // picker directly with launcherResult.
        binding!!.ivPhoto.setOnClickListener {
            SelPhotoLoadUtil.selPhoto(this, 1, launcherResult)
        }

    }


    private fun setListener() {
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Pull-to-refresh loads the page before the oldest shown message (direction 0).
        binding!!.refreshLayout.setOnRefreshListener {
            queryMsgList(0)
        }


        // Opens LgStoreDetailActivity when the current user id equals pbUserId, and
        // LgCommitDetailActivity otherwise; both receive jobId.
        binding!!.layoutJobInfo.setOnClickListener {
            val userId = "${CommonUtils.getUserId()}"
            if (pbUserId == userId) {
                val intent = Intent(this, LgStoreDetailActivity::class.java)
                intent.putExtra(CommonKey.INTENT_JOB_ID, jobId)
                startActivity(intent)
            } else {
                val intent = Intent(this, LgCommitDetailActivity::class.java)
                intent.putExtra(CommonKey.INTENT_JOB_ID, jobId)
                startActivity(intent)
            }
        }

        launcherResult = createActivityResultLauncher()

    }


    /**
     * 发起会话
     */
    private fun starSession() {
        // Only non-empty, non-"null" ids are sent, and sessionType is added only when sessionId is
        // empty. Example: jobId "J1", sessionId "" and toId "null" send {jobId=J1,
        // sessionType=...}.
        val map = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(jobId) && jobId != "null") {
            map["jobId"] = jobId
        }
        if (!TextUtils.isEmpty(sessionId) && sessionId != "null") {
            map["sessionId"] = sessionId
        }
        if (!TextUtils.isEmpty(toId) && toId != "null") {
            map["toId"] = toId
        }
        if(TextUtils.isEmpty(sessionId)){
            map["sessionType"] = sessionType
        }
        val json = CommonUtils.getUserAgent()
        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/sessionResult", json)
        ApiBase.getHttpService().sessionResult(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<MsgProBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                    }

                    override fun onNext(t: ResponseTemplate<MsgProBean>) {
                        dealStarSession(t.data)
                    }
                })
    }

    /**
     * Adopts the jobId, sessionId and toUserId returned by the server. dealMsg runs before
     * setNewData so times and msgType are prepared, and unread items are reported, before the
     * adapter sees them; getOddInfo then relies on the jobId set here.
     */
    private fun dealStarSession(data: MsgProBean?) {
       if(data != null){
           jobId = data.jobId
           sessionId = data.sessionId
           toUserId = data.toUserId

           dealMsg(data.msgItemDtos)
           mAdapter!!.setNewData(data.msgItemDtos)
           binding!!.rvChat.scrollToPosition(mAdapter!!.itemCount -1)

           startType = data.startType
           startTime = data.startTime

          // updateRead uses the sessionId just stored and returns early if the reply had none.
          updateRead()


           getOddInfo()
       }
    }

    private fun getOddInfo() {
        // Fetches the job summary for the header; errors are ignored, which leaves the header
        // unchanged and pbUserId empty.
        val map = HashMap<String, Any>()
        map["id"] = jobId
        val json = CommonUtils.getUserAgent()
        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/getOddInfo", json)
        ApiBase.getHttpService().getOddInfo(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<LhSimpleDetailBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }
                    override fun onNext(t: ResponseTemplate<LhSimpleDetailBean>) {
                        val data = t.data
                        pbUserId = data.userId

                        binding!!.tvTypeName.text = "${data.typeName}/${data.childTypeName}"
                        binding!!.tvRqNo.text = "项目编号：${data.rqNo}"

                        // Falls back to the user id when the user name is empty.
                        var mName = data.userName
                        if(TextUtils.isEmpty(mName)){
                            mName = data.userId
                        }

                        binding!!.tvUserName.text = mName
                    }
                })
    }


    /**
     * direction 1 asks for messages after the newest shown item and direction 0 for messages
     * before the oldest one. The cursor is that item's sendTime; for direction 0, an oldest item
     * with sendTime below 1 is skipped in favour of the second. Example: shown sendTimes [0, 5000,
     * 9000] give lastSendTime 9000 for direction 1 and 5000 for direction 0.
     */
    private fun queryMsgList(direction: Int) {
        // With no session there is nothing to query, so the polling loop stays idle until
        // starSession has stored a sessionId.
        if (TextUtils.isEmpty(sessionId)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["direction"] = direction

        //[1 下一页][0 上一页]
        val mData = mAdapter!!.data
        var lastSendTime: Long = 0
        if (mData.isNotEmpty()) {
            if (direction == 1) {
                lastSendTime = mData[mData.size - 1].sendTime
            }else {
                lastSendTime = mData[0].sendTime
                BuildInfo.warnIfDev("lastSendTime","lastSendTime=1="+lastSendTime+Gson().toJson(mData[0]))
                if(lastSendTime < 1 && mData.size > 1){
                    lastSendTime = mData[1].sendTime
                    BuildInfo.warnIfDev("lastSendTime","lastSendTime=2="+lastSendTime+mData[1].content)

                }
            }
        }
        // Without a usable cursor there is nothing older to ask for, so the refresh indicator is
        // stopped and no request is made. Direction 1 on an empty list still sends a query, just
        // without lastSendTime.
        if (direction == 0 && lastSendTime < 1) {
            binding!!.refreshLayout.finishRefresh()
            return
        }
        // A cursor of 0 or 1 is left out of the request.
        if (lastSendTime > 1) {
            map["lastSendTime"] = lastSendTime
        }

        map["sessionId"] = sessionId

        val json = CommonUtils.getUserAgent()

        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/queryMsgList", json)
        ApiBase.getHttpService().queryMsgList(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplateList<MsgBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        binding!!.refreshLayout.finishRefresh()
                    }

                    override fun onNext(t: ResponseTemplateList<MsgBean>) {
                        // Only direction 0 comes from pull-to-refresh, so only it closes the
                        // refresh indicator.
                        if (direction == 0) {
                            binding!!.refreshLayout.finishRefresh()
                        }
                        val data = t.data
                        dealMsg(data)
                        if (data != null && data.isNotEmpty()) {
                            // Newer messages are appended and the list scrolls to the end; older
                            // ones are inserted at the top without scrolling.
                            if (direction == 1) {
                                mAdapter!!.addData(data)
                                binding!!.rvChat.scrollToPosition(mAdapter!!.itemCount -1)
                            } else {
                                mAdapter!!.addData(0,data)
                            }
                        }
                    }
                })
    }

    /**
     * Prepares each item in place with getMsgItem. It collects the ids of other users' messages
     * still marked unread (readed 0), sets them to 1 locally and reports them through markMsgRead;
     * own messages are never reported. Example: for current user U, items {sender U, readed 0} and
     * {sender V, readed 0} yield only the second id.
     */
    private fun dealMsg(data: MutableList<MsgBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val userId = "${CommonUtils.getUserId()}"
        val ids = arrayListOf<String>()
        for (item in data) {
            getMsgItem(item, userId)

            if (userId != item.senderId && item.readed == 0) {
                //未读
                item.readed = 1
                ids.add(item.id)
            }
        }
        markMsgRead(ids)
    }

    /**
     * Mutates the item: it sets sendTimeFormat and remaps msgType. Types 1 and 2 sent by userId
     * become 201 and 202, type 100 stays 100 for any sender, and every other type becomes 1
     * whoever sent it, so type 3 from the current user ends as 1, not 201. Callers rely on the
     * mutation, not on the return value.
     */
    private fun getMsgItem(item: MsgBean, userId: String): MsgBean {
        val sendId = item.senderId

        val sendTime2 = DateUtils.formatTimestamp(item.sendTime, DateUtils.slashMinutePattern)

        item.sendTimeFormat = sendTime2

        when (item.msgType) {
            1, 2, 100 -> {
                if (sendId == userId && item.msgType != 100) {
                    item.msgType = item.msgType + 200
                }
            }
            else -> {
                item.msgType = 1
            }
        }
        return item

    }


    /**
     * stopAutoMsg first cancels any earlier chain so that only one polling loop runs; the
     * restarted loop makes its first fetch 8 s later.
     */
    override fun onResume() {
        super.onResume()
        stopAutoMsg()
        isAutoMsg = true
        autoGetMsg()
    }

    /**
     * Polling stops whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopAutoMsg()
    }

    private fun stopAutoMsg() {
        isAutoMsg = false
        if(mHander != null){
            // Passing null removes every pending callback and message of this Handler, including
            // the queued autoGetMsg run.
            mHander!!.removeCallbacksAndMessages(null)
            mHander = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For a result from request code 300, its serializable extra is converted to JSON and sent
        // as msgType 3, and newer messages are then pulled.
        if(requestCode == 300 && resultCode == RESULT_OK && data != null){
            val key  = data.getSerializableExtra(CommonKey.INTENT_DATA)
            val jsonOrder = Gson().toJson(key)
            sendMsg(3, jsonOrder,"",true)
        }
    }

     /**
      * Sends one message to the current session; content and replyText are left out when empty,
      * and sessionType is added only when it is 8. The message is not added locally: when
      * isPullMsg is true, success calls queryMsgList(1), which fetches it back from the server.
      * Errors are passed to showMessage.
      */
     fun sendMsg( msgType: Int ,msg : String?,  replyText: String?, isPullMsg: Boolean) {

        val map = HashMap<String, Any?>()
        map["msgType"] = msgType
        if (!TextUtils.isEmpty(msg)) {
            map["content"] = msg
        }
        if (!TextUtils.isEmpty(replyText)) {
            map["replyText"] = replyText
        }
        map["sessionId"] = sessionId
        if(sessionType == 8){
            map["sessionType"] = sessionType
        }

        val json = CommonUtils.getUserAgent()
        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/sendMsg", json)
        ApiBase.getHttpService().sendMsg(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                    }
                    override fun onNext(t: ResponseTemplate<*>) {
                        if (isPullMsg) {
                            queryMsgList(1)
                        }
                    }
                })
    }

    //修改已读状态 /im/updateRead
    private fun updateRead() {
        // Marks the whole session as read on the server; the outcome is ignored either way.
        if (TextUtils.isEmpty(sessionId)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["sessionId"] = sessionId

        val json = CommonUtils.getUserAgent()

        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/updateRead", json)
        ApiBase.getHttpService().updateRead(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables.add(d)
                        }
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                    override fun onNext(t: ResponseTemplate<*>) {}
                })
    }

    //标记消息已读
    fun markMsgRead(msgIdList : ArrayList<String>) {
        // An empty list sends nothing, so dealMsg can call this without checking.
        if(msgIdList.isEmpty()){
            return
        }
        val map = HashMap<String, Any?>()
        map["msgIdList"] = msgIdList
        map["sessionId"] = sessionId

        val json = CommonUtils.getUserAgent()
        // 拿到签名
        val signature = CommonUtils.signMD5(map, "/im/markMsgRead", json)
        ApiBase.getHttpService().markMsgRead(signature, json, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<*>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables.add(d)
                        }
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()

                    }

                    override fun onNext(t: ResponseTemplate<*>) {
                    }
                })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.left_icon -> {
                finish()
            }
            R.id.image_view5 -> {
                SelPhotoLoadUtil.selPhoto(this,1, launcherResult)
            }
            R.id.btn_send -> {
                // Empty input shows a prompt and sends nothing. Otherwise the text is sent as
                // msgType 1, and the field is cleared and the keyboard hidden immediately, before
                // the server replies.
                val content = binding!!.etText.text.toString()
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入发送的文字")
                    return
                }
                sendMsg(1, content, "", true)
                binding!!.etText.setText("")
                CommonUtils.hideInput(this, binding!!.etText)
            }
        }
    }

    override fun onMessageReceived(msg: Message?) {
        BuildInfo.warnIfDev("onReplyReceived", "chatMessageReceived===")
        // Handles three pushed actions, each carrying JSON in msg.extra: msg appends a message,
        // read updates read marks and cancel removes a message. A push without extra is dropped
        // before the action is checked.
        if (msg == null || mAdapter == null || TextUtils.isEmpty(msg.extra)) {
            return
        }
        if(msg.action == "msg"){
            try {
                val bean = Gson().fromJson(msg.extra , MsgReceivedBean::class.java)
                // A push with the same timestamp as the last handled one counts as a repeat.
                // uptime is updated before the session check, so pushes for other sessions also
                // move it.
                if(uptime == msg.timestamp){
                    return
                }
                uptime = msg.timestamp

                //处理重复的数据
                val lastItem = mAdapter!!.data
                if(lastItem.size > 0){
                    try {
                        val mItem: MsgBean? = lastItem.get(lastItem.size -1)
                        if (mItem != null) {
                            BuildInfo.warnIfDev("onReplyReceived", "lastItem.id==" + mItem.id)
                            if (bean.msgId == mItem.id) {
                                return
                            }
                        } else {
                            BuildInfo.warnIfDev("onReplyReceived", "lastItem.id=null=")
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }catch (e :NullPointerException){
                    }
                }
                BuildInfo.warnIfDev("onReplyReceived", "lastItem.id=2=" + bean.msgId)
                BuildInfo.warnIfDev("onReplyReceived", "lastItem.id=ccc=" + mAdapter!!.itemCount)

                // Only pushes for the open session are shown. The push fields are copied onto a
                // MsgBean with userId as senderId, so getMsgItem can remap own messages; the item
                // is then appended and scrolled into view.
                if (!TextUtils.isEmpty(sessionId) && sessionId == bean.sessionId) {
                    val messageBean = MsgBean()
                    messageBean.msgType = bean.msgType
                    messageBean.agreed = bean.agreed
                    messageBean.content = bean.content
                    messageBean.ico = bean.sendIco
                    messageBean.sendTime = bean.sendTime
                    messageBean.truename = bean.senderName
                    messageBean.senderId = bean.userId
                    messageBean.replyText = bean.replyText
                    messageBean.id = bean.msgId

                    val userId = "${CommonUtils.getUserId()}"
                    getMsgItem(messageBean, userId)

                    if (mAdapter != null) {
                        val totalList  = arrayListOf<MsgBean>()
                        totalList.add(messageBean)
                        mAdapter!!.addData(totalList)
                        binding!!.rvChat.scrollToPosition(mAdapter!!.itemCount -1)
                    }
                    // A displayed pushed message is reported as read straight away.
                    val list: ArrayList<String> = arrayListOf()
                    list.add(messageBean.id)
                    markMsgRead(list)
                }
            }catch (e :  JsonIOException){
                e.printStackTrace()
            }

        }else if(msg.action == "read"){
            //消息已读

            if(!TextUtils.isEmpty(msg.content)){
                return
            }
            try {
                // extra holds a MsgReadBean whose content field is itself a JSON string, parsed a
                // second time into MsgReadContentBean.
                val msgRead = Gson().fromJson(msg.extra,MsgReadBean::class.java)

                val msgReadContentBean = Gson().fromJson(msgRead.content,MsgReadContentBean::class.java)!!
                // Read marks for other sessions are ignored; matching ids go to changeRead.
                if(msgReadContentBean.sessionId == sessionId){
                    val msgIdList = msgReadContentBean.msgIdList
                    if(msgIdList!= null && msgIdList.isNotEmpty()){
                        changeRead(msgIdList)
                    }
                }
            }catch (e : JsonSyntaxException){
                e.printStackTrace()
            }

        }else if(msg.action == "cancel"){

            try {
                // Cancel uses the same nested layout; a matching session with a non-empty msgId
                // removes that message.
                val msgRead = Gson().fromJson(msg.extra,MsgReadBean::class.java)
                val msgReadContentBean = Gson().fromJson(msgRead.content,MsgReadContentBean::class.java)!!

                if(msgReadContentBean.sessionId == sessionId && !TextUtils.isEmpty(msgReadContentBean.msgId)){
                    dealCancelMeg(msgReadContentBean.msgId)
                }
            }catch (e : JsonSyntaxException){
                e.printStackTrace()
            }

        }

        BuildInfo.warnIfDev("onReplyReceived", "chatReplyReceived==onReplyReceived=" + Gson().toJson(msg))
    }

    /**
     * Removes the first item with this id directly from the adapter's backing list and then
     * redraws the whole list; an unknown id changes nothing.
     */
    private fun dealCancelMeg(msgId: String) {
        val mData = mAdapter!!.data
        if(mData.isNotEmpty()){
            val bean = mData.firstOrNull { it.id == msgId }
            if (bean != null) {
                mData.remove(bean)
                mAdapter!!.notifyDataSetChanged()
            }
        }

    }

    override fun onDestroy() {
        // Unregisters the push listener and stops polling before the base class runs its own
        // teardown.
        CIMListenerManager.removeMessageListener(this)
        stopAutoMsg()
        super.onDestroy()
    }

    /**
     * The remaining CIMEventListener callbacks are required by the interface and do nothing here.
     */
    override fun onNetworkChanged(info: NetworkInfo?) {
    }

    override fun onReplyReceived(reply: ReplyBody?) {
    }

    override fun onSendFinished(body: SentBody?) {

    }

    override fun onConnectFailed() {
    }

    override fun onConnectFinished(success: Boolean) {
    }

    override fun onConnectionClosed() {
    }

    /**
     * Works in two steps: initOss provides an OSS client and credentials, then uploadFile sends
     * the local file and returns its URL, which is posted as msgType 2 followed by a pull of newer
     * messages. An init failure shows a message and calls dismiss(); an upload failure only shows
     * a message.
     */
    private fun upLoadPic(imgUrl: String) {

        OssUploader.initOss(this@LhChatActivity ,object : OssInitCallback{

            override fun initOssFail() {
                showMessage("图片配置获取失败")
                dismiss()
            }

            override fun initOssSuccess(mOss: OSS?, credentials: Credentials?) {

                OssUploader.uploadFile(imgUrl,mOss,credentials,object :ImageUploadCallback{
                    override fun uploadSuccess(url: String) {
                        sendMsg(2, url,"",true)
                    }

                    override fun fail(msg: String?) {
                        showMessage("上传失败")
                    }
                })
            }

        })


    }


}
