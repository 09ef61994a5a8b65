/*
 * Binds system messages to a row showing time, title, content and a detail link. The public
 * displayMode field switches the link label, and in mode 4 it turns tplType 9 content into a
 * rejection summary parsed from JSON.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean;
import lhyg.zywk.wkzj.bean.SysMsgBean;
import lhyg.zywk.wkzj.utils.DateUtils;

import com.google.gson.Gson;

public class SystemMsgAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {
    /**
     * Read on each bind, so changing it affects a row only when that row is bound again.
     */
    public int displayMode=1;

    public SystemMsgAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgBean item) {
        helper.setText(R.id.tvMsgTime, DateUtils.formatDate(item.getSendTime()))
                .setText(R.id.tvTitle, item.getMsgTitle())
                .setText(R.id.tvContent, item.getContent());

        if(displayMode==4){
            helper.setText(R.id.tvShowDetail,"查看订单");
        }else{
            helper.setText(R.id.tvShowDetail,"查看详情");
        }

        // Templates numbered 100 and above hide both the detail link and the type icon.
        if(item.getTplType()>= 100){
            helper.setGone(R.id.tvShowDetail,false)
                    .setGone(R.id.ivMsgType,false);
        }else{
            helper.setGone(R.id.tvShowDetail,true)
                    .setGone(R.id.ivMsgType,true);
        }

        // tvContent already holds the raw content, so malformed JSON or an empty title leaves that
        // text shown; otherwise it becomes title + 驳回原因 (rejection reason) + reason.
        try{
            if(displayMode==4
                    && item.getTplType()==9){
                if(!TextUtils.isEmpty(item.getContent())){
                    Gson jp = new Gson();
                    LhCheckErrorDetailBean detailBean = jp.fromJson(item.getContent(), LhCheckErrorDetailBean.class);
                    if(detailBean!=null && !TextUtils.isEmpty(detailBean.getTitle())){
                        helper.setText(R.id.tvContent, detailBean.getTitle() + "驳回原因：" + detailBean.getReason());
                    }
                }
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }
}
