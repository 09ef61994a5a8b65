/*
 * Lists chosen files followed by an add tile marked by the url "default_add". Real entries are
 * drawn by LgUtils.Companion.getImgRes into the image and title views from their url and file
 * type, and addAddButton appends the tile when there is room.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.bean.LgFileBean;
import lhyg.zywk.wkzj.utils.LgUtils;

public class SelPbImgAdapter extends BaseQuickAdapter<LgFileBean, BaseViewHolder> {

    public int maxCount=9;
    int placeholderRes=-1;
    public SelPbImgAdapter() {
        super(R.layout.item_select_img);

    }


    private LgFileBean createAddItem() {
        LgFileBean addItem=new LgFileBean();
        addItem.setUrl("default_add");
        return addItem;
    }

    public void addAddButton() {
        if(getItemCount() == 0){
            addData(createAddItem());
        }else if(getItemCount() > 0 && getItemCount() < maxCount && !"default_add".equals(getItem(getItemCount()-1).getUrl()) ){
            addData(createAddItem());
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, LgFileBean item) {
        if(!"default_add".equals(item.getUrl())){
            LgUtils.Companion.getImgRes(mContext,
                    (ImageView) helper.getView(R.id.ivImg),
                    (TextView) helper.getView(R.id.tvFileTitle),item.getUrl(),item.getFileType());
            helper.setGone(R.id.ivDelete, true)
                    .addOnClickListener(R.id.ivDelete);
        }else{
            helper.setGone(R.id.ivDelete, false);
            // -1 marks placeholderRes as unset; the default icon fills it on first use.
            if(placeholderRes==-1){
                placeholderRes=R.mipmap.icon_select_img;
            }
            helper.setImageResource(R.id.ivImg, placeholderRes);
        }
    }
}
