/*
 * Declares the binding type for the song share layout: twenty public view references, the
 * SongShareVC variable and static factories. inflate inflates the activity_song_share layout, and
 * bind attaches to a view already inflated from that layout. Both return the subclass that the
 * data binding library builds for the layout, and that subclass implements setViewModel.
 */
package cn.drarovik.bcivastudent.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.share.viewcontrol.SongShareVC;
import cn.drarovik.bcivastudent.widgets.RoundRectLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySongShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SongShareVC mViewModel;
    // views
    @NonNull
    public final ImageView bgPopup;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFlower;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final RoundRectLayout rr;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppTip;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewNum;
    @NonNull
    public final View viewTitle;

    /**
     * Receives the views that the subclass has already found in the layout; localFieldCount is how
     * many observable fields the subclass may watch.
     */
    protected ActivitySongShareBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView bgPopup
            , ImageView ivBg
            , ImageView ivFlower
            , ImageView ivFrame
            , CircleImageView ivHead
            , ImageView ivLeft
            , ImageView ivPlay
            , ImageView ivQrcode
            , RoundRectLayout rr
            , TextView tvAppName
            , TextView tvAppTip
            , TextView tvDate
            , TextView tvDesc
            , TextView tvShare
            , TextView tvTip
            , TextView tvTip2
            , TextView tvTitle
            , View viewBottom
            , View viewNum
            , View viewTitle
    ) {
        // Passes the root and the field count to ViewDataBinding, which sizes its table of field
        // watchers from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.bgPopup = bgPopup;
        this.ivBg = ivBg;
        this.ivFlower = ivFlower;
        this.ivFrame = ivFrame;
        this.ivHead = ivHead;
        this.ivLeft = ivLeft;
        this.ivPlay = ivPlay;
        this.ivQrcode = ivQrcode;
        this.rr = rr;
        this.tvAppName = tvAppName;
        this.tvAppTip = tvAppTip;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvShare = tvShare;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewNum = viewNum;
        this.viewTitle = viewTitle;
    }


    /**
     * The implementation stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SongShareVC ViewModel);

    /**
     * Null until a view model is set, and again after null is set.
     */
    @Nullable
    public SongShareVC getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivitySongShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySongShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_song_share and builds its binding. The cast
        // holds because that layout maps to this type.
        return (ActivitySongShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySongShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySongShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySongShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_song_share, null, false, component);
    }

    /**
     * Binds an already inflated view of activity_song_share using the default component.
     */
    public static ActivitySongShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySongShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check that the view comes from activity_song_share before
        // it builds the binding.
        return (ActivitySongShareBinding) bind(bindingComponent, view, R.layout.activity_song_share);
    }

}
