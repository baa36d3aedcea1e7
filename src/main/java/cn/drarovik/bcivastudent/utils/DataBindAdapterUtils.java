/*
 * Static binding adapters that the data binding library applies to views whose layout attributes
 * carry the matching names. They cover selection state, text size tied to selection, cycling book
 * covers, and image loading through Glide from URLs or from resource ids written as strings.
 */
package cn.drarovik.bcivastudent.utils;

import android.databinding.BindingAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 布局里用到的自定义 BindingAdapter。选中类的方法只设置 selected 状态，选中和未选中的样子由布局里的
 * selector 决定；传入的 Boolean 在 view model 或字段为空时可能是 null，按未选中处理。
 */
public class DataBindAdapterUtils {

    /**
     * 书的封面按列表位置轮流取用。
     */
    private static final int[] BOOK_PICS = {R.drawable.ic_book_1, R.drawable.ic_book_2, R.drawable.ic_book_3};

    @BindingAdapter("bindViewSelect")
    public static void changeViewSelect(View view, Boolean select) {
        // Boolean.TRUE.equals turns null into false instead of throwing on unboxing.
        view.setSelected(Boolean.TRUE.equals(select));
    }

    @BindingAdapter("bindImageViewSelect")
    public static void changeImageViewSelect(ImageView imageView, Boolean select) {
        imageView.setSelected(Boolean.TRUE.equals(select));
    }

    @BindingAdapter("bindTextViewSelect")
    public static void changeTextViewSelect(TextView textView, Boolean select) {
        textView.setSelected(Boolean.TRUE.equals(select));
    }

    /**
     * 选中时字号为 selectSize，否则为 normalSize，两者都是像素值（如 getDimension 的结果）。
     */
    @BindingAdapter({"bindTextViewSelect", "bindSelectTextSize", "bindNormalTextSize"})
    public static void changeTextViewSelect(TextView textView, boolean select, float selectSize, float normalSize) {
        textView.setSelected(select);
        // COMPLEX_UNIT_PX keeps the pixel sizes as given instead of scaling them again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, select ? selectSize : normalSize);
    }

    /**
     * position 是书在列表里的位置，从 0 开始，超出封面数量时从头轮换。
     */
    @BindingAdapter("bindBookPic")
    public static void changeBookPic(ImageView imageView, int position) {
        // For example, position 4 gives 4 % 3 = 1, the second cover.
        imageView.setImageResource(BOOK_PICS[position % BOOK_PICS.length]);
    }

    /**
     * 加载网络图片；url 为 null 时清空图片。
     */
    @BindingAdapter("bindPic")
    public static void loadPic(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载网络图片，加载中、失败或 url 为 null 时显示 placeholder。
     */
    @BindingAdapter({"bindPic", "bindPlaceholder"})
    public static void loadPic(ImageView imageView, String url, int placeholder) {
        // placeholder covers loading, error covers a failed load, and fallback covers a null url.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    /**
     * url 以 http 开头时按网络图片加载，否则当作写成字符串的本地图片资源 id（如 "2131231005"）。
     * null 时清空图片。
     */
    @BindingAdapter("bindHttpOrResPic")
    public static void loadHttpOrResPic(ImageView imageView, String url) {
        // Checking null first keeps Integer.valueOf from receiving null; Glide then treats the
        // null as an empty load.
        if (url == null || url.startsWith("http")) {
            Glide.with(imageView).load(url).into(imageView);
        } else {
            // A non-numeric string that does not start with http makes Integer.valueOf throw
            // NumberFormatException.
            Glide.with(imageView).load(Integer.valueOf(url)).into(imageView);
        }
    }
}
