/*
 * Shows a page picture with animated markers and a list of its sentences, plays each sentence's
 * audio, and offers two ways of highlighting a sentence on the picture. initView loads the
 * resource passed in the intent and fills the sentence list behind the RecyclerView. After the
 * first layout pass, createPoint builds one marker and one text box per sentence inside clPoint,
 * both tagged with the sentence index. List rows and text boxes send each tap to playVoice and
 * then to changeSelectPoint in mode 1 or moveViewToTop in mode 2, while markers only change
 * selection in mode 1. The select flags in the list keep the rows and the boxes on the picture in
 * step.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.OnCustomListener;
import cn.drarovik.bcivastudent.adapter.SentenceAdapter;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.utils.AskPreDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;
import com.zalsalix.cclog.hook.Hook;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PointReadActivity extends BaseMvcActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_mode_1)
    TextView tvMode1;
    @BindView(R.id.tv_mode_2)
    TextView tvMode2;
    @BindView(R.id.tv_follow_read)
    TextView tvFollowRead;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.cl_point)
    ConstraintLayout clPoint;
    @BindView(R.id.rv_sentence)
    RecyclerView rvSentence;

    /**
     * One sentence list shared by the adapter, the clPoint children (which find their entry by the
     * index in their tag) and the follow-read screen; entries are changed in place, and the list
     * is only cleared and refilled, never reassigned.
     */
    private ArrayList<PointReadPointBean> mList_sentence = new ArrayList<>();
    private SentenceAdapter mAdapter_sentence;
    //模式 1：选中带框，2：文本框置顶
    private int mode = 1;     //默认打开模式1
    //文本框内边距：10+10
    private int paddingLength = 0;

    /**
     * Read only to be passed on to the follow-read screen.
     */
    private String unitId, unitName;
    private ColorStateList csl;
    /**
     * A single worker thread, so audio tasks run one at a time in the order they were queued; it
     * is shut down in onDestroy.
     */
    private final ExecutorService voiceExecutor = Executors.newSingleThreadExecutor();

    @Override
    @SuppressLint("ResourceType")
    protected void initView(Bundle savedInstanceState) {
        App.makeStudy();
        // Text boxes get this many extra pixels of width and are shifted left by half of it, so
        // the sentence region stays centred inside the box.
        paddingLength = (int) getResources().getDimension(R.dimen.dim20);
        csl = getResources().getColorStateList(R.drawable.select_shadow_point_read_text);
        rvSentence.setLayoutManager(new LinearLayoutManager(this));
        mAdapter_sentence = new SentenceAdapter(mList_sentence);
        // The adapter's action value is used as the index of the tapped sentence.
        mAdapter_sentence.setListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View v, int action) {
                // Audio is queued before the selection code checks the current selection, so
                // tapping the sentence that is already selected still plays it again.
                playVoice(action);
                if (mode == 1) {
                    changeSelectPoint(action);
                } else {
                    moveViewToTop(action);
                }
            }
        });
        rvSentence.setAdapter(mAdapter_sentence);
        // Matches the starting value of mode.
        tvMode1.setSelected(true);

        PointReadResBean bean = (PointReadResBean) getIntent().getSerializableExtra("resource");
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        Glide.with(this).load(bean.getImgKey()).apply(new RequestOptions()
                .error(-1)
                .placeholder(-1)).into(ivPic);
        // Refills the list the adapter already holds rather than handing it a new one.
        mList_sentence.clear();
        mList_sentence.addAll(bean.getResourceList());
        mAdapter_sentence.notifyDataSetChanged();
        // Marker and box positions come from clPoint's measured size, which is zero before layout,
        // so building waits for the first layout pass; removing the listener first keeps
        // createPoint from running again on every later layout.
        ivPic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivPic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                createPoint();
            }
        });
    }

    /**
     * 方式二：移动文本框到顶部
     * <p>
     * 1.如果当前选择的就是，就不用动
     * 2.标记选中项
     * 3.删除当前位置的view
     * 4.把新的添加上去
     */
    @SuppressLint("RestrictedApi")
    private void moveViewToTop(int position) {
        //如果是当前选择的直接返回
        if (mList_sentence.get(position).isSelect()) return;
        //滚动到选中项
        rvSentence.smoothScrollToPosition(position);

        //2.标记选中项
        for (int i = 0; i < mList_sentence.size(); i++) {
            // Exactly one entry ends up selected, and the adapter refresh then redraws every row.
            mList_sentence.get(i).setSelect(position == i);
        }
        mAdapter_sentence.notifyDataSetChanged();

        //3.删除当前位置的view
        View oldView = null;
        // Text boxes carry the sentence index as their tag; markers are ImageViews, so the
        // instanceof test skips them.
        for (int i = 0; i < clPoint.getChildCount(); i++) {
            View child = clPoint.getChildAt(i);
            if (child instanceof TextView) {
                //找到当前位置的文本框
                if ((int) child.getTag() == position) {
                    oldView = child;
                    break;
                }
            }
        }
        // The matching box is removed and rebuilt below, which makes it the last child of clPoint;
        // a ViewGroup draws later children over earlier ones, so the chosen box sits above any box
        // it overlaps.
        clPoint.removeView(oldView);
        // Missing fields get defaults so the parsing below has a number to read; a width and
        // height of "0" give a box paddingLength pixels wide and 0 pixels high.
        if (TextUtils.isEmpty(mList_sentence.get(position).getTriggerDirection()))
            mList_sentence.get(position).setTriggerDirection("1");
        if (TextUtils.isEmpty(mList_sentence.get(position).getY()))
            mList_sentence.get(position).setY("0");
        if (TextUtils.isEmpty(mList_sentence.get(position).getX()))
            mList_sentence.get(position).setX("0");
        if (TextUtils.isEmpty(mList_sentence.get(position).getHeight()))
            mList_sentence.get(position).setHeight("0");
        if (TextUtils.isEmpty(mList_sentence.get(position).getWidth()))
            mList_sentence.get(position).setWidth("0");

        //4.把新的添加上去
        AppCompatTextView textBox = new AppCompatTextView(this);
        // Sizes are fractions of clPoint: with clPoint at 1000 by 600 px, width "0.3", height
        // "0.1" and paddingLength 20, the box is 300 + 20 = 320 by 60 px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                (int) (clPoint.getWidth() * Double.valueOf(mList_sentence.get(position).getWidth())) + paddingLength,
                (int) (clPoint.getHeight() * Double.valueOf(mList_sentence.get(position).getHeight()))
        );
        layoutParams.topToTop = R.id.cl_point;
        layoutParams.leftToLeft = R.id.cl_point;
        // In that same container, Y "0.5" and X "0.2" place the box 300 px down and 200 - 10 = 190
        // px from the left, so it covers the region plus 10 px on each side.
        layoutParams.topMargin =
                (int) (Double.valueOf(mList_sentence.get(position).getY()) * clPoint.getHeight());
        layoutParams.leftMargin =
                (int) (Double.valueOf(mList_sentence.get(position).getX()) * clPoint.getWidth()) - paddingLength / 2;

        textBox.setPadding((int) getResources().getDimension(R.dimen.dim10), 0,
                (int) getResources().getDimension(R.dimen.dim10), 0);
        textBox.setLayoutParams(layoutParams);
        // The text shrinks uniformly to fit the box, between the dim10 and dim36 pixel sizes in
        // steps of dim1.
        textBox.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        textBox.setAutoSizeTextTypeUniformWithConfiguration(getResources().getDimensionPixelSize(R.dimen.dim10),
                getResources().getDimensionPixelSize(R.dimen.dim36),
                getResources().getDimensionPixelSize(R.dimen.dim1), TypedValue.COMPLEX_UNIT_PX);
        textBox.setText(mList_sentence.get(position).getEnglishText());

        textBox.setTextColor(csl);
        textBox.setGravity(Gravity.CENTER);
        textBox.setBackgroundResource(R.drawable.select_point_read_bg);
        textBox.setVisibility(View.VISIBLE);
        // The tag keeps the sentence index so the click handler and the selection loops can find
        // this box again.
        textBox.setTag(position);
        // Same dispatch as the list listener, so tapping a box behaves like tapping its row.
        textBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hook.getInstance().hookClick(v);
                playVoice((Integer) (v.getTag()));
                if (mode == 1) {
                    changeSelectPoint((Integer) (v.getTag()));
                } else {
                    moveViewToTop((Integer) (v.getTag()));
                }
            }
        });
        clPoint.addView(textBox);

        // Marks only the new box as selected and clears the others; mode 2 keeps every box
        // visible, so the selected state alone shows which sentence is current.
        for (int i = 0; i < clPoint.getChildCount(); i++) {
            View child = clPoint.getChildAt(i);
            if (child instanceof TextView) {
                child.setSelected((int) child.getTag() == position);
            }
        }
    }

    /**
     * Builds the picture overlay from scratch: for each sentence a dim62-square GIF marker, then a
     * hidden text box, both tagged with the index, so clPoint holds two children per sentence in
     * list order.
     */
    @SuppressLint("RestrictedApi")
    private void createPoint() {
        // Clearing first means a repeated call does not add duplicate children.
        clPoint.removeAllViews();
        for (int i = 0; i < mList_sentence.size(); i++) {
            GifImageView gifImageView = new GifImageView(this);
            int width = (int) getResources().getDimension(R.dimen.dim62);
            int height = (int) getResources().getDimension(R.dimen.dim62);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
            layoutParams.topToTop = R.id.cl_point;
            layoutParams.leftToLeft = R.id.cl_point;

            //当数据没给该值的时候，给出默认值
            if (TextUtils.isEmpty(mList_sentence.get(i).getTriggerDirection()))
                mList_sentence.get(i).setTriggerDirection("1");
            if (TextUtils.isEmpty(mList_sentence.get(i).getY()))
                mList_sentence.get(i).setY("0");
            if (TextUtils.isEmpty(mList_sentence.get(i).getX()))
                mList_sentence.get(i).setX("0");
            if (TextUtils.isEmpty(mList_sentence.get(i).getHeight()))
                mList_sentence.get(i).setHeight("0");
            if (TextUtils.isEmpty(mList_sentence.get(i).getWidth()))
                mList_sentence.get(i).setWidth("0");

            // Each case subtracts half the marker size, so the marker's centre, not its corner,
            // lands on the chosen corner of the region; a value other than "1" to "4" matches no
            // case and leaves both margins at zero.
            switch (mList_sentence.get(i).getTriggerDirection()) {
                case "1":
                    //左上
                    layoutParams.topMargin = (int) (Double.valueOf(mList_sentence.get(i).getY()) * clPoint.getHeight() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    layoutParams.leftMargin = (int) (Double.valueOf(mList_sentence.get(i).getX()) * clPoint.getWidth() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    break;
                case "2":
                    //右上
                    layoutParams.topMargin = (int) (Double.valueOf(mList_sentence.get(i).getY()) * clPoint.getHeight() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    // For "2" with clPoint 1000 px wide, X "0.2" and width "0.3", the marker's
                    // centre lands 200 + 300 = 500 px from the left edge.
                    layoutParams.leftMargin = (int) (Double.valueOf(mList_sentence.get(i).getX()) * clPoint.getWidth() +
                            Double.valueOf(mList_sentence.get(i).getWidth()) * clPoint.getWidth() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    break;
                case "3":
                    //左下
                    layoutParams.topMargin = (int) (Double.valueOf(mList_sentence.get(i).getY()) * clPoint.getHeight() +
                            Double.valueOf(mList_sentence.get(i).getHeight()) * clPoint.getHeight() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    layoutParams.leftMargin = (int) (Double.valueOf(mList_sentence.get(i).getX()) * clPoint.getWidth() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    break;
                case "4":
                    //右下
                    layoutParams.topMargin = (int) (Double.valueOf(mList_sentence.get(i).getY()) * clPoint.getHeight() +
                            Double.valueOf(mList_sentence.get(i).getHeight()) * clPoint.getHeight() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    layoutParams.leftMargin = (int) (Double.valueOf(mList_sentence.get(i).getX()) * clPoint.getWidth() +
                            Double.valueOf(mList_sentence.get(i).getWidth()) * clPoint.getWidth() -
                            getResources().getDimension(R.dimen.dim62) / 2f);
                    break;
            }
            gifImageView.setLayoutParams(layoutParams);

            // If the GIF cannot be loaded, the stack trace is printed and the marker is still
            // added without an image.
            try {
                GifDrawable drawable = new GifDrawable(getResources(), R.drawable.small_point);
                gifImageView.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            gifImageView.setTag(Integer.valueOf(i));
            // Markers play audio in either mode but only change the selection in mode 1; switching
            // to mode 2 hides them.
            gifImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hook.getInstance().hookClick(v);
                    //点击事件仅限于 方式一：选中带框
                    playVoice((Integer) (v.getTag()));
                    if (mode == 1) {
                        changeSelectPoint((Integer) (v.getTag()));
                    }
                }
            });
            clPoint.addView(gifImageView);

            //添加文本框
            AppCompatTextView textBox = new AppCompatTextView(this);

            // The box geometry matches moveViewToTop exactly, so a box rebuilt there takes this
            // box's place.
            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(
                    (int) (clPoint.getWidth() * Double.valueOf(mList_sentence.get(i).getWidth())) + paddingLength,
                    (int) (clPoint.getHeight() * Double.valueOf(mList_sentence.get(i).getHeight()))
            );
            layoutParams1.topToTop = R.id.cl_point;
            layoutParams1.leftToLeft = R.id.cl_point;
            layoutParams1.topMargin =
                    (int) (Double.valueOf(mList_sentence.get(i).getY()) * clPoint.getHeight());
            layoutParams1.leftMargin =
                    (int) (Double.valueOf(mList_sentence.get(i).getX()) * clPoint.getWidth()) - paddingLength / 2;

            textBox.setPadding((int) getResources().getDimension(R.dimen.dim10), 0,
                    (int) getResources().getDimension(R.dimen.dim10), 0);
            textBox.setLayoutParams(layoutParams1);
            textBox.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // Same auto-size range as in moveViewToTop, here with a fixed step of 1 px.
            textBox.setAutoSizeTextTypeUniformWithConfiguration(getResources().getDimensionPixelSize(R.dimen.dim10),
                    getResources().getDimensionPixelSize(R.dimen.dim36),
                    1, TypedValue.COMPLEX_UNIT_PX);
            textBox.setText(mList_sentence.get(i).getEnglishText());

            textBox.setTextColor(csl);
            textBox.setGravity(Gravity.CENTER);
            textBox.setBackgroundResource(R.drawable.select_point_read_bg);
            // Boxes start hidden; mode 1 shows only the selected box, and switching to mode 2
            // shows all of them.
            textBox.setVisibility(View.GONE);
            textBox.setTag(i);
            textBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hook.getInstance().hookClick(v);
                    playVoice((Integer) (v.getTag()));
                    if (mode == 1) {
                        changeSelectPoint((Integer) (v.getTag()));
                    } else {
                        moveViewToTop((Integer) (v.getTag()));
                    }
                }
            });
            clPoint.addView(textBox);
        }
    }

    /**
     * 方式一：选中带框
     */
    private void changeSelectPoint(int position) {
        //如果是当前选择的直接返回
        if (mList_sentence.get(position).isSelect()) return;
        //滚动到选中项
        rvSentence.smoothScrollToPosition(position);

        //标记选中项
        for (int i = 0; i < mList_sentence.size(); i++) {
            mList_sentence.get(i).setSelect(position == i);
        }
        mAdapter_sentence.notifyDataSetChanged();
        // Shows and selects only the tapped sentence's box and hides the rest; markers are left
        // alone, so they stay visible in mode 1.
        for (int i = 0; i < clPoint.getChildCount(); i++) {
            View child = clPoint.getChildAt(i);
            if (child instanceof TextView) {
                child.setVisibility((int) child.getTag() == position ? View.VISIBLE : View.GONE);
                child.setSelected((int) child.getTag() == position);
            }
        }
    }

    private void playVoice(int position) {
        // Every tap runs on one background thread in order. Stopping first keeps taps that come
        // close together from playing two sentences at once.
        voiceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ELPlayer.getInstance().stop();
                // The list entry is read on the worker thread when the task runs, not when it is
                // queued.
                ELPlayer.getInstance().play(mList_sentence.get(position).getAudioKey());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio when the screen leaves the foreground, even if a play task is still
        // running.
        ELPlayer.getInstance().stop();
        // This stop runs after any play tasks already waiting, so a play task that starts late is
        // stopped too.
        voiceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ELPlayer.getInstance().stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets tasks already queued finish but refuses new ones, so execute on this
        // executor throws RejectedExecutionException after this point.
        voiceExecutor.shutdown();
    }

    @OnClick({R.id.iv_left, R.id.tv_mode_1, R.id.tv_mode_2, R.id.cl_all, R.id.tv_follow_read})
    void onClick(View view) {
        // Every click goes to the Hook instance first and is then handled by view id.
        Hook.getInstance().hookClick(view);
        switch (view.getId()) {

            case R.id.iv_left:
                // finish runs 200 ms after the back sound starts, posted on a Handler created on
                // the main thread.
                ELPlayer.getInstance().playAssets("back.mp3");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
                break;

            case R.id.tv_follow_read:
                // The follow-read screen opens only from the dialog's callback; it gets type 4,
                // the unit id and name from this screen's intent, and the whole sentence list with
                // its current select flags.
                AskPreDialog.showAsk(AppManager.getAppManager().currentActivity(), () -> {
                    CcLog.INSTANCE.stroeEvent("3560000007");
                    //开启跟读界面
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("unitId", unitId);
                    bundle.putString("unitName", unitName);
                    bundle.putSerializable("list", mList_sentence);
                    startActivity(CommonLoadingActivity.class, bundle);
                });

                break;

            case R.id.tv_mode_1:
                switch (mode) {
                    case 1:
                        //do nothing
                        break;
                    // Going back to mode 1 also hides the title controls, clears every select
                    // flag, shows all markers and hides all boxes, so no sentence starts out
                    // highlighted.
                    case 2:
                        //如果当前是模式二，才做操作
                        ///////////重置界面
                        mode = 1;
                        tvMode1.setSelected(true);
                        tvMode2.setSelected(false);
                        viewTitle.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.GONE);
                        tvMode1.setVisibility(View.GONE);
                        tvMode2.setVisibility(View.GONE);
                        tvFollowRead.setVisibility(View.GONE);

                        for (int i = 0; i < mList_sentence.size(); i++) {
                            mList_sentence.get(i).setSelect(false);
                        }
                        mAdapter_sentence.notifyDataSetChanged();
                        for (int i = 0; i < clPoint.getChildCount(); i++) {
                            View child = clPoint.getChildAt(i);
                            if (child instanceof GifImageView) {
                                ((GifImageView) child).setVisibility(View.VISIBLE);
                            }
                            if (child instanceof TextView) {
                                ((TextView) child).setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                break;

            case R.id.tv_mode_2:
                switch (mode) {
                    // Entering mode 2 hides the title controls and the markers and shows every box
                    // unselected; after that, taps select a box and bring it to the front.
                    case 1:
                        //如果当前是模式一，才做操作
                        ///////////重置界面
                        mode = 2;
                        tvMode1.setSelected(false);
                        tvMode2.setSelected(true);
                        viewTitle.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.GONE);
                        tvMode1.setVisibility(View.GONE);
                        tvMode2.setVisibility(View.GONE);
                        tvFollowRead.setVisibility(View.GONE);

                        for (int i = 0; i < mList_sentence.size(); i++) {
                            mList_sentence.get(i).setSelect(false);
                        }
                        mAdapter_sentence.notifyDataSetChanged();
                        for (int i = 0; i < clPoint.getChildCount(); i++) {
                            View child = clPoint.getChildAt(i);
                            if (child instanceof GifImageView) {
                                ((GifImageView) child).setVisibility(View.GONE);
                            }
                            if (child instanceof TextView) {
                                ((TextView) child).setVisibility(View.VISIBLE);
                                child.setSelected(false);
                            }
                        }
                        break;
                    case 2:
                        //do nothing
                        break;
                }
                break;

            case R.id.cl_all:
                // viewTitle's visibility stands for the whole group, because the five title
                // controls are always shown or hidden together.
                if (viewTitle.getVisibility() == View.VISIBLE) {
                    viewTitle.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.GONE);
                    tvMode1.setVisibility(View.GONE);
                    tvMode2.setVisibility(View.GONE);
                    tvFollowRead.setVisibility(View.GONE);
                } else {
                    viewTitle.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.VISIBLE);
                    tvMode1.setVisibility(View.VISIBLE);
                    tvMode2.setVisibility(View.VISIBLE);
                    tvFollowRead.setVisibility(View.VISIBLE);
                }
                break;


        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_point_read;
    }


}
