/*
 * Shows each PointReadPointBean's English text in a row and passes taps on that text, with the
 * row's position, to an optional listener set through setListener.
 */
package cn.drarovik.bcivastudent.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;

import com.zalsalix.cclog.hook.Hook;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SentenceAdapter extends BaseQuickAdapter<PointReadPointBean,BaseViewHolder>{
    private OnCustomListener listener;

    public SentenceAdapter(@Nullable List<PointReadPointBean> data) {
        super(R.layout.item_list_point_read_sentence, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointReadPointBean item) {
        helper.setText(R.id.tv_sentence, item.getEnglishText());
        // Only the first row shows the top spacer; every other row sets it to GONE so it takes no
        // space.
        helper.getView(R.id.view_top).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // The text's selected state follows the bean's select flag, so highlighting a sentence
        // means changing the bean and rebinding the row.
        helper.getView(R.id.tv_sentence).setSelected(item.isSelect());
        helper.getView(R.id.tv_sentence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                if(listener!=null){
                    // The position is read when the tap happens, not when the row was bound, so it
                    // stays correct after rows move. With no listener set, the tap only reaches
                    // Hook.
                    listener.onCustomerListener(v, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setListener(OnCustomListener listener){
        this.listener = listener;
    }
}
