/*
 * Application subclass that sets up process-wide libraries and exposes itself and its context
 * through a companion object. MultiDex is installed in attachBaseContext, before onCreate runs.
 * onCreate stores the static references first, initialises MMKV before reading a stored flag,
 * pre-initialises Umeng, and starts push only when that flag is 1. Toasts, the downloader and the
 * SmartRefreshLayout defaults are set up last.
 */
package lhyg.zywk.wkzj.base

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import com.hjq.toast.ToastUtils

import download.Downloader

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.push.PushHelper
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.utils.CommonInfoUtil
import lhyg.zywk.wkzj.widget.CommonClassFooter
import lhyg.zywk.wkzj.widget.CommonClassHeader

open class BaseApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // These are stored before any other setup, so instance and contextObject already work for
        // code called later in onCreate.
        context = applicationContext
        sInstance = this
        UMConfigure.setLogEnabled(false)
        // MMKV is initialised here, ahead of the MMkvHelper read below.
        MMKV.initialize(this)
        UMConfigure.preInit(this, resources.getString(R.string.um_key), CommonInfoUtil.getChannelName())
        // The default of 0 covers a missing key, so push starts only after the value 1 has been
        // stored. A missing push class is caught and printed instead of crashing the launch.
        if (MMkvHelper.getMKDataInt("IS_PRIVATE", 0) == 1) {
            try {
                PushHelper.init(this)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        ToastUtils.init(this)
        Downloader.init(this)
        //初始化srl
        initSmartRefreshLayout()
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private fun initSmartRefreshLayout() {
        //设置默认 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CommonClassHeader(context) }
        //设置默认 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CommonClassFooter(context) }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        private var sInstance: BaseApplication? = null
        private var context: Context? = null
        /**
         * Throws NullPointerException when read before onCreate, or when the running Application
         * is not this class.
         */
        val instance: BaseApplication?
            get() {
                if (sInstance == null) {
                    throw NullPointerException("please inherit BaseApplication or call setApplication.")
                }
                return sInstance
            }

        val contextObject: Context get() {
            // Throws NullPointerException if read before onCreate has stored the context.
            return context!!
        }
    }
}
