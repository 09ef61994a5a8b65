/*
 * Shows the user's message sessions in a RecyclerView, loads them from the server and updates them
 * as messages are pushed. initAllMembersView builds the adapter and header, wires the click,
 * refresh and mark-all-read listeners, and registers the fragment with CIMListenerManager;
 * onDestroy unregisters it. Every server call is signed with CommonUtils.signMD5, subscribed on
 * the io scheduler and observed on the main thread, and its Disposable goes into the shared
 * disposables. querySessions feeds dealData, which replaces the adapter's contents, while
 * onMessageReceived parses pushed extras and hands some session types to dealMsg, which edits the
 * list in place. isShowView, toggled by onResume and onPause, gates those live edits.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParseException
import lhyg.zywk.wkzj.R
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.listener.ConfirmListener
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.api.ResponseTemplateList
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.CleanMsgBean
import lhyg.zywk.wkzj.bean.EventBusPage
import lhyg.zywk.wkzj.bean.MsgReceivedBean
import lhyg.zywk.wkzj.bean.UserMsgBean
import lhyg.zywk.wkzj.cim.CIMEventListener
import lhyg.zywk.wkzj.cim.CIMListenerManager
import lhyg.zywk.wkzj.cim.model.Message
import lhyg.zywk.wkzj.cim.model.ReplyBody
import lhyg.zywk.wkzj.cim.model.SentBody
import lhyg.zywk.wkzj.databinding.WkzjFgMsgBinding
import lhyg.zywk.wkzj.ui.adapter.MsgAdapter
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.EmptyViewUtil
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.utils.LhUtils
import lhyg.zywk.wkzj.utils.BuildInfo.warnIfDev
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.Gson

/**
 * Implements CIMEventListener so pushed messages arrive in onMessageReceived; of its callbacks,
 * only that one has a body here.
 */
class MsgFragment() : LazyBaseFragment<WkzjFgMsgBinding>(), CIMEventListener {
    /**
     * True between onResume and onPause; dealMsg applies pushed messages only while this and
     * isVisible are both true.
     */
    var isShowView = false
    var header: View? = null
    var mAdapter: MsgAdapter? = null
    /**
     * Stays false until the first onResume, so the first resume skips lazyLoad and every later
     * resume reloads the sessions.
     */
    private var isInit = false

    /**
     * Set only by the secondary constructor; when true, dealData drops the first entry whose
     * sessionType is 12 from each loaded list.
     */
    var isStoreMsg = false

    /**
     * Send time of the last pushed message dealMsg handled, -1 before any; a message with the same
     * sendTime is ignored.
     */
    var upTime: Long = -1
    /**
     * The no-argument constructor leaves isStoreMsg false.
     */
    constructor(isLh: Boolean) : this() {
        isStoreMsg = isLh
    }

    override fun getViewBinding(): WkzjFgMsgBinding {
        return WkzjFgMsgBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(requireActivity())
        // Inflated without a parent and added as the adapter header; dealHeader shows it only
        // while notifications are off, and tapping it opens the notification settings.
        header = layoutInflater.inflate(R.layout.wkzj_item_msg_header, null)
        binding!!.messageList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapter = MsgAdapter()
        binding!!.messageList.adapter = mAdapter
        mAdapter!!.run {
           addHeaderView(header)
           // Clicks act only when LhUtils.isLogging returns true; a click on the content view is
           // routed by sessionType, a click on any other child view deletes that session.
           setOnItemChildClickListener { adapter, view, position ->
               if(LhUtils.isLogging(requireActivity())){
                   val msg = mAdapter!!.getItem(position)
                   if (msg != null) {
                       if (view.id == R.id.content) {
                           val sessionType = msg.sessionType
                           // Types 1 and 4 open SystemNotificationActivity and type 10 opens
                           // LhChatActivity, each with the session id and type as extras; type 12
                           // marks the session read and posts EventBusPage(1002); any other type
                           // does nothing.
                           if (sessionType == 1 || sessionType == 4) {
                               val bundle = Intent(activity, SystemNotificationActivity::class.java)
                               bundle.putExtra(CommonKey.INTENT_SESSION_ID, msg.id)
                               bundle.putExtra("sessionType", msg.sessionType)
                               startActivity(bundle)
                           } else if (sessionType == 10) {
                               val chatIntent = Intent(requireContext(), LhChatActivity::class.java)
                               chatIntent.putExtra("sessionType", msg.sessionType)
                               chatIntent.putExtra(CommonKey.INTENT_SESSION_ID, msg.id)
                               startActivity(chatIntent)
                           } else if (sessionType == 12) {
                               // The event is posted at once and does not wait for the read mark
                               // to succeed.
                               markMsgRead(msg.id)
                               EventBus.getDefault().post(EventBusPage(1002))
                           }
                       } else {
                           // The position is passed along, but delSession finds the row again by
                           // id once the server answers.
                           delSession(msg.id, position)
                       }
                   }
               }
           }
       }
        // lazyLoad queries only when isPrepared is true, so it is set once the adapter exists.
        isPrepared = true
        setListener()
        // Registration routes pushed messages to onMessageReceived until onDestroy removes the
        // fragment.
        CIMListenerManager.registerMessageListener(this)
        CIMListenerManager.registerMessageListener(this)
        header!!.setOnClickListener { IntentUtils.goToSetNotification(requireActivity()) }
    }

    /**
     * Returns a fixed dispatch order of 0 to the CIM listener machinery.
     */
    override fun getEventDispatchOrder(): Int {
        return 0
    }

    private fun setListener() {
        // The empty icon opens a confirmation dialog; only sure() calls clean, and cancel() does
        // nothing.
        binding!!.emptyIcon.setOnClickListener {
            CommonTipDialog(requireActivity()).setTitleStr("标为已读提示")
                    .setContentStr("将所有消息标记为已读？")
                    .setListener(object : ConfirmListener {
                        override fun cancel() {}
                        override fun sure() {
                            clean()
                        }
                    }).show()
        }
        // Refreshing while logged out calls dismiss() straight away, which ends the refresh
        // indicator without a request.
        binding!!.refreshLayout.setOnRefreshListener { if (CommonUtils.isLogin()) querySessions() else dismiss() }
    }

    /**
     * Sends a signed request with null params for "/im/clearUnRead"; on success it posts
     * CleanMsgBean and reloads the sessions so that unread counts come from the server, and on
     * error it only shows the message.
     */
    fun clean() {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/im/clearUnRead", userAgent)
        val stringCall = ApiBase.getHttpService().msgClear(sign, userAgent)
        stringCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Adds the subscription to the shared disposables; when that container is
                        // null, nothing is added.
                        disposables?.add(d!!)
                    }

                    override fun onNext(result: ResponseTemplate<Any>) {
                        EventBus.getDefault().post(CleanMsgBean())
                        querySessions()
                    }
                })
    }

    fun delSession(sessionId: String, position: Int) {
        val parmas = HashMap<String, Any>()
        parmas["sessionId"] = sessionId
        val useragent = CommonUtils.getUserAgent()
        // The same params map is signed and sent, so both must see the same contents.
        val delSession = ApiBase.getHttpService().delSession(CommonUtils.signMD5(parmas, "/im/delSession", useragent), useragent, parmas)
        delSession.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d!!)
                    }

                    override fun onNext(result: ResponseTemplate<Any>) {
                        // The row is removed only after the server confirms, located by its
                        // session id at that time.
                        val index = mAdapter?.data?.indexOfFirst { it?.id == sessionId } ?: -1
                        // The index is -1 when the row is gone, for example after a reload
                        // replaced the list, and then nothing is removed.
                        if (index >= 0) dealDelMsg(index)
                    }
                })
    }

    /**
     * Removes the adapter row at position; callers must pass an index into the adapter's current
     * data.
     */
    private fun dealDelMsg(position: Int) {
        if (mAdapter != null) {
            mAdapter!!.remove(position)
        }
    }

    /**
     * Signs oddQuery "1" and the user id as a string for "/im/queryOddSessions"; both success and
     * error call dismiss() to end the refresh, and null or empty data is passed on as null.
     */
    fun querySessions() {
        val params = HashMap<String, Any>()
        params["oddQuery"] = "1"
        params["userId"] = "" + CommonUtils.getUserId()
        val useragent = CommonUtils.getUserAgent()
        val callTemplate: Observable<ResponseTemplateList<UserMsgBean>> = ApiBase.getHttpService().queryUserSessions(CommonUtils.signMD5(params, "/im/queryOddSessions", useragent), useragent, params)
        callTemplate.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplateList<UserMsgBean>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable?) {
                        dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d!!)
                    }

                    override fun onNext(result: ResponseTemplateList<UserMsgBean>) {
                        dismiss()
                        val list = result.data
                        if (list != null && !list.isEmpty()) {
                            // The cast needs result.data to be an ArrayList at runtime, because
                            // dealData may remove from it in place.
                            dealData(list as ArrayList<UserMsgBean>)
                        } else {
                            dealData(null)
                        }
                    }
                })
    }

    /**
     * 选中了此tab
     */
    override fun lazyLoad() {
        // Loads only once the view is prepared, the tab is shown and the user is logged in.
        if (isPrepared && isShowVisible) {
            if (CommonUtils.isLogin()) querySessions()
        }
    }

    override fun dismiss() {
        // binding can be null when no view exists, so the refresh indicator is finished only when
        // it is present.
        if (binding != null) binding!!.refreshLayout.finishRefresh()
    }

    private fun dealData(msgList: ArrayList<UserMsgBean>?) {
        // Only the first type-12 entry is removed, and the break exits the for-each right after
        // removal, which also avoids the ConcurrentModificationException a further step would
        // throw; for example, types [2,12,12] become [2,12].
        if (isStoreMsg && msgList != null && !msgList.isEmpty()) {
            for (bean in msgList) {
                if (bean.sessionType != null && bean.sessionType!!.toInt() == 12) {
                    msgList.remove(bean)
                    break
                }
            }
        }
        // The empty view is set only when there is nothing to show; setNewData then receives the
        // null or empty list.
        if (msgList == null || msgList.isEmpty()) {
            val emptyView = EmptyViewUtil.getEmptyView(requireActivity(), "你还没有和商家沟通的消息～", R.mipmap.wkzj_view_empty_msg)
            mAdapter!!.setEmptyView(emptyView)
        }
        mAdapter!!.setNewData(msgList)
    }

    private fun dealMsg(receivedBean: MsgReceivedBean) {
        if (mAdapter != null) {
            // Messages pushed while the fragment is paused or hidden are dropped; the next
            // onResume reloads from the server instead.
            if (isVisible && isShowView) {
                warnIfDev("onReplyReceived", "msg=add")
                // skip a message that was already handled
                if (upTime == receivedBean.sendTime) {
                    return
                }
                upTime = receivedBean.sendTime!!
                val sessionId = receivedBean.sessionId
                val data = mAdapter!!.data
                var hasId = false
                var position2added = -1
                if (!data.isEmpty()) {
                    val count = data.size
                    var bean: UserMsgBean
                    // A single pass looks for the session id and records the index of the last
                    // sessionType 2 row it has seen; when no id matches, the loop runs to the end
                    // and keeps the last such index.
                    for (i in 0 until count) {
                        bean = data.get(i)!!
                        if (bean.sessionType == 2) {
                            position2added = i
                        }
                        if (sessionId == bean.id) {
                            hasId = true
                            // A matching row is updated in place with the send time, one more
                            // unread and the new content, and it keeps its position in the list.
                            bean.lastTime = receivedBean.sendTime!!
                            bean.unRead = bean.unRead + 1
                            bean.lastContent = receivedBean.content
                            mAdapter!!.notifyDataSetChanged()
                            break
                        }
                    }
                }
                // A new session is inserted at the index of the last type-2 row, which moves that
                // row down; for types [1,2,10,2,4] it lands at index 3. When there is no type-2
                // row, no row is added.
                if (!hasId) {
                    val userMsgBean = UserMsgBean()
                    userMsgBean.ico = receivedBean.sendIco
                    userMsgBean.sessionType = receivedBean.sessionType
                    userMsgBean.id = sessionId
                    userMsgBean.truename = receivedBean.senderName
                    userMsgBean.lastContent = receivedBean.lastContent
                    userMsgBean.lastTime = receivedBean.sendTime!!
                    userMsgBean.unRead = 1
                    if (position2added > -1) {
                        // An IndexOutOfBoundsException from addData is printed, and the row is
                        // then left out.
                        try {
                            mAdapter!!.addData(position2added, userMsgBean)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early on an empty id; otherwise it sends the read mark and ignores both the result
     * and any error, so nothing changes locally.
     */
    fun markMsgRead(sessionId: String) {
        if (TextUtils.isEmpty(sessionId)) {
            return
        }
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        val useragent = CommonUtils.getUserAgent()
        val requestCall = ApiBase.getHttpService()
                .markMsgRead(CommonUtils.signMD5(params, "/im/markMsgRead", useragent), useragent, params)
        requestCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d!!)
                    }

                    override fun onNext(result: ResponseTemplate<Any>) {}
                })
    }

    //处理消息
    override fun onMessageReceived(msg: Message?) {
        warnIfDev("onReplyReceived", "msg==$isVisible$isShowView")
        if (msg != null) {
            warnIfDev("onReplyReceived", "msg=onMessage=" + Gson().toJson(msg))
            // The extra is parsed as JSON into MsgReceivedBean, and only sessionType 2, 8 or 10
            // reaches dealMsg; malformed JSON raises a JsonParseException subtype, which is
            // printed and ignored.
            if (!TextUtils.isEmpty(msg.getExtra())) {
                try {
                    val msgReceivedBean = Gson().fromJson(msg.getExtra(), MsgReceivedBean::class.java)
                    val sessionType = msgReceivedBean.sessionType
                    if (sessionType == 2 || sessionType == 8 || sessionType == 10) {
                        dealMsg(msgReceivedBean)
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onSendFinished(body: SentBody?) {}
    override fun onReplyReceived(data: ReplyBody?) {}
    override fun onConnectFailed() {}
    override fun onConnectionClosed() {}
    override fun onNetworkChanged(networkInfo: NetworkInfo?) {}
    override fun onConnectFinished(isFinished: Boolean) {}
    /**
     * Each resume after the first reloads the list, and dealHeader runs every time so that a
     * changed notification setting shows when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) lazyLoad()
        isInit = true
        isShowView = true
        dealHeader()
    }

    override fun onPause() {
        super.onPause()
        isShowView = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed in onDestroy, so pushed messages can still reach
        // onMessageReceived after the view is gone; dealMsg then depends on its isVisible check.
        CIMListenerManager.removeMessageListener(this)
    }

    private fun dealHeader() {
        try {
            // The header is hidden while notifications are enabled and shown otherwise; if the
            // fragment is detached, requireActivity throws an IllegalStateException, which is
            // caught and leaves the header unchanged.
            if (header != null) if (NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()) {
                header!!.visibility = View.GONE
            } else {
                header!!.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
        }
    }


}
