/*
 * Shows the user's collected items in four horizontal lists. Each list gets an adapter from the
 * MyCollectionVC view control, its own empty placeholder and a load-more footer. After the first
 * layout pass, the list background is shifted right by a margin computed from the real screen
 * width. Removal works as a round trip: the view control posts an id to deleteDialog, the activity
 * keeps it in delSid and asks for confirmation, and on confirm it calls deleteStar with that id,
 * then asks the view control to refresh.
 */
package cn.drarovik.bcivastudent.ui.civababy;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityMyCollectionBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyCollectionVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.widgets.HLoadMoreView;

import com.zalsalix.cclib.base.AppManager;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding, MyCollectionVC> {

    /**
     * Id of the item waiting for confirmation. The deleteDialog observer sets it, onConfirm reads
     * it, and both request callbacks reset it to "" whether the delete succeeded or not.
     */
    private String delSid = "";
    /**
     * Stays null until initView builds it, so every use checks for null first.
     */
    private CommonExitDialog exitDialog;

    @Override
    public Class<MyCollectionVC> getViewControl() {
        return MyCollectionVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        binding.rvList1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Each adapter gets a freshly inflated empty view, because one View instance can have only
        // one parent and cannot be shared across the four lists.
        View empty1 = LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.view_empty_collect, null);
        viewModel.adapter1.setEmptyView(empty1);
        View empty2 = LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.view_empty_collect, null);
        viewModel.adapter2.setEmptyView(empty2);
        View empty3 = LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.view_empty_collect, null);
        viewModel.adapter3.setEmptyView(empty3);
        View empty4 = LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.view_empty_collect, null);
        viewModel.adapter4.setEmptyView(empty4);

        viewModel.adapter1.setLoadMoreView(new HLoadMoreView());
        viewModel.adapter2.setLoadMoreView(new HLoadMoreView());
        viewModel.adapter3.setLoadMoreView(new HLoadMoreView());
        viewModel.adapter4.setLoadMoreView(new HLoadMoreView());

        // The same view control object receives the load-more callbacks from all four lists.
        viewModel.adapter1.setOnLoadMoreListener(viewModel, binding.rvList1);
        viewModel.adapter2.setOnLoadMoreListener(viewModel, binding.rvList2);
        viewModel.adapter3.setOnLoadMoreListener(viewModel, binding.rvList3);
        viewModel.adapter4.setOnLoadMoreListener(viewModel, binding.rvList4);

        binding.rvList1.setAdapter(viewModel.adapter1);
        binding.rvList2.setAdapter(viewModel.adapter2);
        binding.rvList3.setAdapter(viewModel.adapter3);
        binding.rvList4.setAdapter(viewModel.adapter4);

        // Layout params can only be read once bgList has been laid out. The listener removes
        // itself first so it runs once, and not again on the layout pass that setLayoutParams
        // triggers.
        binding.bgList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bgList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.bgList.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                // Half of the screen width left over after the two dimension widths, rounded down
                // by integer division. For example, on a 1920 px wide screen with dimensions of
                // 1000 and 200 px, (1920 - 1000 - 200) / 2 = 360.
                int margin = (displayMetrics.widthPixels
                    - getResources().getDimensionPixelSize(R.dimen.dim1192)
                    - getResources().getDimensionPixelSize(R.dimen.dim143)) / 2;
                System.out.println(displayMetrics.widthPixels + " "
                    + getResources().getDimensionPixelSize(R.dimen.dim1192) + " "
                    + getResources().getDimensionPixelSize(R.dimen.dim145) + " "
                    + margin);
                // A zero or negative result means the screen is too narrow, so the margin from the
                // layout file is kept.
                if (margin > 0) {
                    lp.leftMargin = margin;
                    binding.bgList.setLayoutParams(lp);
                }
            }
        });

        // Built once and bound to whichever activity AppManager reports as current at this moment.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(),
            "是否移除收藏的内容？",
            new CommonExitDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    // The confirmation is closed before the request starts, so only the
                    // showDialog() indicator is visible while waiting.
                    if (exitDialog != null) {
                        exitDialog.dismissDialog();
                    }
                    showDialog();
                    ProtocolBill.getInstance().deleteStar(delSid)
                        .subscribe(new NetObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // On success the id is cleared and the view control reloads, so
                                // the removed item drops out of the lists.
                                delSid = "";
                                dismissDialog();
                                viewModel.refreshList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors go through NetObserver's default handling. No refresh
                                // happens, so the item stays in place.
                                super.onError(e);
                                dismissDialog();
                                delSid = "";
                            }
                        });
                }

                @Override
                public void onDismiss() {

                }
            });
        // Tied to this activity's lifecycle. A non-empty id opens the confirmation, and null or ""
        // closes it.
        viewModel.deleteDialog.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)) {
                    delSid = s;
                    if (exitDialog != null) {
                        exitDialog.showDialog();
                    }
                } else {
                    if (exitDialog != null) {
                        exitDialog.dismissDialog();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps its window from outliving the destroyed activity.
        if(null != exitDialog){
            exitDialog.dismissDialog();
        }
        super.onDestroy();
    }
}
