/*
 * Fills collected-song rows in a quick-adapter list: the title comes from the resource name, and
 * the icon URL is loaded by Glide with rounded corners.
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

public class CollectionSongAdapter extends BaseQuickAdapter<CollectProductBean, BaseViewHolder> {

    public CollectionSongAdapter(@Nullable List<CollectProductBean> data) {
        super(R.layout.item_list_collection_song, data);
    }

    /**
     * Called for each visible row. It sets every view on each call, so a recycled row never keeps
     * the values of the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, CollectProductBean item) {
        //图片
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        //名字
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getResouceName());

        //icon
        // The corner radius comes from dim28, converted to pixels and truncated to an int.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MyRoundedCornersTransformation((int) mContext.getResources().getDimension(R.dimen.dim28)));

        // Glide ties the request to the ImageView, and a new into on the same view replaces any
        // load still pending from the row's earlier item.
        Glide.with(iv_pic)
                .load(item.getIcon())
                .apply(requestOptions)
                .into(iv_pic);

    }
}
