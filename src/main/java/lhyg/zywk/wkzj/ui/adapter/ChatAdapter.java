/*
 * Renders a chat conversation as a multi-type list. The constructor maps each item type to a
 * layout, and convert fills the shared time and avatar views before it branches on the type to
 * fill text, image or centred content. Tapping a bubble in the 201 layout either opens
 * ChatMorePopup or copies the text, depending on how old the message is. The popup's choice goes
 * through onPopupAction to a recall request or a copy, and a successful recall removes the message
 * from the adapter's data by id on the main thread. Tapping an image opens a single-image preview
 * dialog.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.api.ApiBase;
import lhyg.zywk.wkzj.api.ExceptionHandle;
import lhyg.zywk.wkzj.api.MySubscriber;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.bean.MsgBean;
import lhyg.zywk.wkzj.utils.ColorUtils;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.DateUtils;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.ImageUtils;
import lhyg.zywk.wkzj.widget.ChatMorePopup;
import lhyg.zywk.wkzj.widget.CommonTextView;
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {
    String placeholder="";
    public ChatAdapter() {
        // Starts with no data; the library replaces a null list with an empty one.
        super(null);
        // Each MsgBean's item type picks one of these layouts: types 1 and 201 hold text, 2 and
        // 202 images, 100 a centred line, and -1 a layout that convert fills nothing for.
        addItemType(1, R.layout.item_msg_text_right);
        addItemType(201, R.layout.item_msg_lh_text_right);
        addItemType(2, R.layout.item_msg_img_right);
        addItemType(202, R.layout.item_msg_lh_img_right);
        addItemType(100, R.layout.item_msg_between);
        addItemType(-1, R.layout.item_msg_nothing);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MsgBean item) {
        final int pos=helper.getLayoutPosition();
        //设置时间
        String time= DateUtils.formatDate(item.getSendTime());
        TextView tvTime;
        // Only layouts that contain tvTime get a timestamp, because getView returns null for a
        // view the layout lacks.
        if((tvTime=helper.getView(R.id.tvTime))!=null){
            tvTime.setText(time);
            //不是第一条，与上一条的时间作对比，相同则隐藏
            MsgBean upBean=getItem(pos-1);
            if (upBean!=null && !TextUtils.isEmpty(upBean.getSendTimeFormat()) &&
                    upBean.getSendTimeFormat().equals(item.getSendTimeFormat())){
                tvTime.setVisibility(View.GONE);
            }else{
                tvTime.setVisibility(View.VISIBLE);
            }

        }
        //显示头像
        ImageView ivIco;
        if((ivIco=helper.getView(R.id.ivIco))!=null){
            ImageUtils.loadRoundedCornerImage(mContext,item.getIco(),ivIco);
        }

        switch (helper.getItemViewType()){
            case 201:
            case 1:
                helper.setText(R.id.tvMsgContent,item.getContent());
                // Only the 201 layout gets the read label and the bubble menu; type 1 shows just
                // the text.
                if(helper.getItemViewType()==201){
                    //设置已读/未读状态
                    setReadStatus(item.getReaded(), (TextView) helper.getView(R.id.tvSendStatus),item.getSubType());
                    CommonTextView tvContent = helper.getView(R.id.tvMsgContent);
                    // The lambda runs handleBubbleClick for this row; helper is captured, so the
                    // holder's layout position is read at tap time rather than at bind time.
                    tvContent.setContent(helper.getLayoutPosition(), item,
                            () -> handleBubbleClick(item, tvContent, helper));
                }

                break;
            case 2:
            case 202:
                ImageUtils.loadRoundedImage(mContext,item.getContent(),(ImageView)helper.getView(R.id.ivContent),6);
                // A new listener is set on every bind, replacing the one left by whatever row this
                // recycled holder showed before.
                helper.getView(R.id.ivContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImage(item.getContent());
                    }
                });

                break;
            case 100:
                helper.setText(R.id.tvContent,item.getContent());
                break;
        }

    }

    /**
     * A null view is ignored. For subType 2 the label is emptied and its visibility is left as it
     * was; any other subType shows 已读 (read) when readed is 1 and 未读 (unread) for every other
     * value, each in its own colour.
     */
    private void setReadStatus(int readed, TextView view, int subType) {
        if(view==null){
            return;
        }
        if(subType==2){
            view.setText("");
            return;
        }
        view.setVisibility(View.VISIBLE);
        if(readed==1){
            view.setText("已读");
            view.setTextColor(ColorUtils.Companion.getColor(mContext,R.color.color_8dc572));
        }else{
            view.setText("未读");
            view.setTextColor(ColorUtils.Companion.getColor(mContext,R.color.common_clt_7d));
        }
    }

    /**
     * 处理气泡点击事件
     */
    private void handleBubbleClick(MsgBean item, CommonTextView tvContent, BaseViewHolder helper) {
        long currentTime=System.currentTimeMillis();
        long sendTime=item.getSendTime();

        // Messages younger than two minutes (120000 ms) open the recall/copy popup, and older ones
        // are copied at once; e.g. a message sent 90 s ago gives 90000 < 120000, so the popup
        // opens. sendTime must be in epoch milliseconds for this comparison.
        if(currentTime-sendTime<2*60*1000){
            showPopup(tvContent,item,helper.getLayoutPosition());
        }else{
            //复制消息
            CommonUtils.Companion.copyText(item.getContent());
        }
    }

    private void onPopupAction(MsgBean item, int pos, int id) {
        // Action id 1 recalls the message; any other id copies its content.
        if(id==1){
            //撤回消息
            cancelMessage(item.getId(),pos);
        }else{
            //复制消息
            CommonUtils.Companion.copyText(item.getContent());
        }
    }

    private void cancelMessage(String id, int pos) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("msgId",id);
        params.put("userId", CommonUtils.Companion.getUserId() + "");

        String userAgent = CommonUtils.Companion.getUserAgent();
        // The signature covers this exact params map together with the request path and user
        // agent, so a field put into the map after signMD5 would be sent unsigned.
        String signParams = CommonUtils.Companion.signMD5(params, "/im/cancleMsg", userAgent);

        // The request runs on the io scheduler and results arrive on the main thread, so remove()
        // in onNext changes the list on the UI thread; errors are swallowed and the list stays as
        // it was.
        ApiBase.getHttpService().cancelMsg(signParams, userAgent, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ResponseTemplate>() {

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        // On success the row holding the recalled message is looked up by id and
                        // removed. The list is not reloaded.
                        List<MsgBean> data = getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(id, data.get(i).getId())) {
                                ChatAdapter.this.remove(i);
                                // Stopping at the first match means a duplicate id leaves any
                                // later rows in place.
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    private void showPopup(CommonTextView tvContent, final MsgBean item, final int pos) {
        ChatMorePopup popup = new ChatMorePopup(mContext);
        // showAsDropDown measures from the anchor's bottom edge, so a y offset of -(bubble height
        // + 66dp) puts the popup's top 66dp above the bubble's top.
        int height = DisplayUtils.dpToPx(66.0F) + tvContent.getHeight();
        int width = tvContent.getWidth() + DisplayUtils.dpToPx(60.0F);
        int popHeight = DisplayUtils.dpToPx(180.0F);

        // When the widened bubble exceeds 180dp, the x offset is half the excess; e.g. where 1dp
        // is 1px, a 200px bubble gives width 260 and offset 40, while a 100px bubble gives 160,
        // which is used unchanged as the offset.
        width = width>popHeight?(width - popHeight)/2 : width;

        popup.setListener(actionId -> onPopupAction(item,pos,actionId));
        popup.showAsDropDown(tvContent, width, -height);

    }

    /**
     * Wraps the single url in a list and opens the preview at index 0.
     */
    public void previewImage(String url) {
        List<String> imgs=new ArrayList<>();
        imgs.add(url);
        PreviewPictureDialog dialog=new PreviewPictureDialog(mContext);
        dialog.setImages(imgs,0);
        dialog.show();
    }

}
