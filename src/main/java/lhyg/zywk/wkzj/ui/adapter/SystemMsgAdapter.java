package lhyg.zywk.wkzj.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean;
import lhyg.zywk.wkzj.bean.SysMsgBean;
import lhyg.zywk.wkzj.utils.DateUtils;

import u1.e_2;

/**
 * displayMode 4 changes the detail button label and enables special parsing of tplType 9 content.
 */
public class SystemMsgAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {
    public int displayMode=1;

    public SystemMsgAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgBean item) {
        helper.n(R.id.tvMsgTime, DateUtils.formatDate(item.getSendTime()))
                .n(R.id.tvTitle, item.getMsgTitle())
                .n(R.id.tvContent, item.getContent());

        if(displayMode==4){
            helper.n(R.id.tvShowDetail,"查看订单");
        }else{
            helper.n(R.id.tvShowDetail,"查看详情");
        }

        // Templates 100 and above hide both the detail button and the type icon.
        if(item.getTplType()>= 100){
            helper.l(R.id.tvShowDetail,false)
                    .l(R.id.ivMsgType,false);
        }else{
            helper.l(R.id.tvShowDetail,true)
                    .l(R.id.ivMsgType,true);
        }

        // For tplType 9 in mode 4, the content is read as an LhCheckErrorDetailBean. If it has a
        // title, the plain text is replaced by the title and reason. Malformed JSON leaves the raw
        // content that was already set.
        try{
            if(displayMode==4
                    && item.getTplType()==9){
                if(!TextUtils.isEmpty(item.getContent())){
                    e_2 jp = new e_2();
                    LhCheckErrorDetailBean detailBean = jp.i(item.getContent(), LhCheckErrorDetailBean.class);
                    if(detailBean!=null && !TextUtils.isEmpty(detailBean.getTitle())){
                        helper.n(R.id.tvContent, detailBean.getTitle() + "驳回原因：" + detailBean.getReason());
                    }
                }
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }
}
