/*
 * Fills collected theatre and video rows. It builds the title from the resource name and the
 * optional remark, fills in or clears the theatre line, and picks the image either from a bundled
 * drawable chosen by type and remark3 or from the icon URL loaded with rounded corners.
 */
package cn.drarovik.bcivastudent.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class CollectionTheatreAdapter extends BaseQuickAdapter<CollectProductBean, BaseViewHolder> {

    public CollectionTheatreAdapter(@Nullable List<CollectProductBean> data) {
        super(R.layout.item_list_collection_theatre, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectProductBean item) {
        //图片
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        //名字
        TextView tv_name = helper.getView(R.id.tv_name);
        //剧场名称
        TextView tv_theatre_name = helper.getView(R.id.tv_theatre_name);
        // Joins the two parts with a hyphen only when a remark exists. For example, name "A" with
        // remark "B" shows "A-B", and with an empty remark it shows just "A".
        if (TextUtils.isEmpty(item.getRemark())) {
            tv_name.setText(item.getResouceName());
        } else {
            tv_name.setText(item.getResouceName() + "-" + item.getRemark());
        }

        if (!TextUtils.isEmpty(item.getRemark2())) {
            tv_theatre_name.setText(item.getRemark2());
        } else {
            // Sets an empty string so that a recycled row does not keep the theatre name of its
            // earlier item.
            tv_theatre_name.setText("");
        }

        // Cancels any Glide load still running for this view, so it cannot overwrite the local
        // drawable set just below.
        Glide.with(iv_pic).clear(iv_pic);
        // Type "1" shows the video drawable only when sid is non-empty. Type "1" with an empty sid
        // goes to the final branch and loads the icon URL.
        if (!TextUtils.isEmpty(item.getSid()) && "1".equals(item.getType())) {
            iv_pic.setImageResource(R.drawable.ic_video_kdh);
        } else if (("4".equals(item.getType()) && !TextUtils.isEmpty(item.getSid())) || (!TextUtils.isEmpty(item.getPid()) && "3".equals(item.getType()))){
            if ("3".equals(item.getRemark3())){
                iv_pic.setImageResource(R.drawable.ic_theatre_zjc);
            } else if ("2".equals(item.getRemark3())){
                iv_pic.setImageResource(R.drawable.ic_theatre_kgs);
            } else {
                iv_pic.setImageResource(R.drawable.ic_theatre_gsjs);
            }

        } else {
            //icon
            // Same dim28 rounding as the song list, in whole pixels.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MyRoundedCornersTransformation((int) mContext.getResources().getDimension(R.dimen.dim28)));

            Glide.with(iv_pic)
                    .load(item.getIcon())
                    .apply(requestOptions)
                    .into(iv_pic);
        }


    }
}
