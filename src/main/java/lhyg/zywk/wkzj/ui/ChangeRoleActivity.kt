/*
 * Lets the user switch between the craftsman role and the store role. On each tap, the role stored
 * through CommonUtils.issStoreRole is compared with the tapped option. If the tapped role is
 * already the current one, the screen just closes. Otherwise the screen saves 0 or 1 under
 * "is_store_role", posts EventBusPage(1004), opens that role's main activity and closes.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.EventBusPage
import lhyg.zywk.wkzj.databinding.WkzjAcChangeRoleBinding
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonUtils

/********************
 * 切换角色
 ********************/
class ChangeRoleActivity : BaseActivity<WkzjAcChangeRoleBinding>(), View.OnClickListener {
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)
        findViewById<View>(R.id.selUser)!!.setOnClickListener(this)
        findViewById<View>(R.id.selStore)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The role is read once before the branch, so the comparison uses the value stored before
        // this click writes a new one.
        val sRole = CommonUtils.issStoreRole()
        when (v!!.id) {
            R.id.selUser -> {
                //工匠
                if (sRole == 0) {
                    finish()
                } else {
                    // The new role is saved before the event is posted and the next screen starts,
                    // so any of them that read the stored role get the new value.
                    MMkvHelper.mkSaveDataInt("is_store_role", 0)
                    EventBus.getDefault().post(EventBusPage(1004))
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }

            R.id.selStore -> {
                //门店
                if (sRole == 1) {
                    finish()
                } else {
                    MMkvHelper.mkSaveDataInt("is_store_role", 1)
                    EventBus.getDefault().post(EventBusPage(1004))
                    startActivity(Intent(this, StoreMainActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun getViewBinding(): WkzjAcChangeRoleBinding =
        WkzjAcChangeRoleBinding.inflate(layoutInflater)
}
