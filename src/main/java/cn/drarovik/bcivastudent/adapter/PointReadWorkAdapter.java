/*
 * Binds each CollectProductBean to an item_list_point_read row: the title comes from the bean's
 * resource name, and Glide loads the bean's icon into the image view with rounded corners.
 */
package cn.drarovik.bcivastudent.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.net.bean.CollectProductBean;
import cn.drarovik.bcivastudent.plugins.MyRoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PointReadWorkAdapter extends BaseQuickAdapter<CollectProductBean,BaseViewHolder> {

    public PointReadWorkAdapter(@Nullable List<CollectProductBean> data) {
        super(R.layout.item_list_point_read, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectProductBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getResouceName());

        RequestOptions options = new RequestOptions();
        // getDimension returns pixels as a float and the cast truncates it, so 28.7 px becomes a
        // 28 px corner radius.
        options = options.bitmapTransform(new MyRoundedCornersTransformation((int) mContext.getResources().getDimension(R.dimen.dim28)));
        // Glide.with(ivPic) ties the load to this view, so a recycled row's old request is
        // replaced by the new one.
        Glide.with(ivPic).load(item.getIcon()).apply(options).into(ivPic);
    }
}
