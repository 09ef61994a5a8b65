/*
 * Sets the shared CommonKey.proxyFlag from the current network state. A system HTTP proxy gives 1
 * and takes precedence over a connected VPN, which gives 2; neither gives 0.
 */
package lhyg.zywk.wkzj.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils

/**
 * 网络代理工具类
 */
class ProxyUtils {
    companion object {

        @SuppressLint("MissingPermission")
        fun checkVPN(connMgr: ConnectivityManager): Boolean {
            // A null NetworkInfo for the VPN type counts as not connected.
            return connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnected ?: false
        }


        fun getProxyFlag(context: Context) {
            val wifiProxy = isWifiProxy(context)
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val vpn = checkVPN(connMgr)
            CommonKey.proxyFlag = if (wifiProxy) {
                1
            } else if (vpn) {
                2
            } else {
                0
            }
        }


        fun isWifiProxy(context: Context?): Boolean {
            //检测wifi代理
            val proxyAddress: String? = System.getProperty("http.proxyHost")
            val portStr: String? = System.getProperty("http.proxyPort")
            // A missing port property becomes -1. An empty host or a missing port means no proxy.
            val port = (portStr ?: "-1").toInt()
            return !TextUtils.isEmpty(proxyAddress) && port != -1
        }


    }
}
