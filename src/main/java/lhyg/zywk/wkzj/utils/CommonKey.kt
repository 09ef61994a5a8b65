package lhyg.zywk.wkzj.utils

/**
 * Intent extra keys and app-wide constants. Plain vals (not const) so that Java reads them as
 * CommonKey.Companion.getX().
 */
class CommonKey {
    companion object {
        val INTENT_TITLE = "intent_title"
        val INTENT_TYPE = "intent_type"
        val INTENT_JOB_ID = "intent_job_id"
        val INTENT_USER_ID = "intent_user_id"
        val INTENT_SESSION_ID = "intent_session_id"
        val INTENT_DATA = "intent_data"
        val INTENT_NAME = "intent_name"
        val INTENT_POSITION = "intent_position"
        val INTENT_FIRST_STAR = "intent_first_star"

        /** The first page; the server counts pages from 1. */
        val PAGE_NUM = 1
        val PAGE_SIZE = 10

        /** payMethod values sent to the server (withdrawals use 1 for Alipay as well). */
        val PAY_MODE_ALIPAY = 1
        val PAY_MODE_WX = 2
        val PAY_MODE_BALANCE = 3

        /** Public URL prefix of uploaded files: the server serves bucket "wkzj" under its base URL. */
        val UPLOAD_IMG_URL: String
            get() = CommonUtils.getHostUrl() + "wkzj/"

        /** 0 no proxy, 1 Wi-Fi proxy, 2 VPN; set by ProxyUtils, sent as a header by ApiBase. */
        var proxyFlag = 0
    }
}
