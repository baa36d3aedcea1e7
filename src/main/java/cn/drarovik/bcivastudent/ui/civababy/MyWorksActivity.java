/*
 * Shows the user's works in three horizontal lists. Each list gets an adapter from the MyWorksVC
 * view control, its own empty placeholder and a load-more footer. Once the screen is laid out, the
 * list background is offset so it sits centred on the real screen width. Deletion is a round trip:
 * the view control posts an id to deleteDialog, the activity keeps it in delPid and shows a
 * confirmation, and on confirm it calls deleteProduction with that id and then refreshes the view
 * control.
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
import cn.drarovik.bcivastudent.databinding.ActivityCivaMyWorksBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.MyWorksVC;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.widgets.HLoadMoreView;

import com.zalsalix.cclib.base.AppManager;

public class MyWorksActivity extends BaseActivity<ActivityCivaMyWorksBinding, MyWorksVC> {

    @Override
    public Class<MyWorksVC> getViewControl() {
        return MyWorksVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_civa_my_works;
    }

    /**
     * Assigned in initView. The observer, the confirm callback and onDestroy all check it for
     * null.
     */
    private CommonExitDialog exitDialog;

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        binding.rvList1.setLayoutManager(new LinearLayoutManager(MyWorksActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList2.setLayoutManager(new LinearLayoutManager(MyWorksActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvList3.setLayoutManager(new LinearLayoutManager(MyWorksActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // A separate empty view is inflated per adapter, because a View can be attached to only
        // one parent.
        View empty1 = LayoutInflater.from(MyWorksActivity.this).inflate(R.layout.view_empty_work, null);
        viewModel.adapter1.setEmptyView(empty1);
        View empty2 = LayoutInflater.from(MyWorksActivity.this).inflate(R.layout.view_empty_work, null);
        viewModel.adapter2.setEmptyView(empty2);
        View empty3 = LayoutInflater.from(MyWorksActivity.this).inflate(R.layout.view_empty_work, null);
        viewModel.adapter3.setEmptyView(empty3);

        viewModel.adapter1.setLoadMoreView(new HLoadMoreView());
        viewModel.adapter2.setLoadMoreView(new HLoadMoreView());
        viewModel.adapter3.setLoadMoreView(new HLoadMoreView());

        // One view control object handles load-more for all three lists.
        viewModel.adapter1.setOnLoadMoreListener(viewModel, binding.rvList1);
        viewModel.adapter2.setOnLoadMoreListener(viewModel, binding.rvList2);
        viewModel.adapter3.setOnLoadMoreListener(viewModel, binding.rvList3);

        binding.rvList1.setAdapter(viewModel.adapter1);
        binding.rvList2.setAdapter(viewModel.adapter2);
        binding.rvList3.setAdapter(viewModel.adapter3);

        // Waits until bgList has layout params. Removing the listener first makes this run only
        // once, not on the relayout caused by setLayoutParams.
        binding.bgList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bgList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.bgList.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                // The space left after subtracting the two dimension widths is split evenly, with
                // integer division rounding down. For example, a 1080 px screen with dimensions of
                // 700 and 100 px gives (1080 - 700 - 100) / 2 = 140.
                int margin = (displayMetrics.widthPixels
                    - getResources().getDimensionPixelSize(R.dimen.dim1192)
                    - getResources().getDimensionPixelSize(R.dimen.dim143)) / 2;
                System.out.println(displayMetrics.widthPixels + " "
                    + getResources().getDimensionPixelSize(R.dimen.dim1192) + " "
                    + getResources().getDimensionPixelSize(R.dimen.dim145) + " "
                    + margin);
                // If the dimensions are wider than the screen, the margin is zero or negative and
                // the layout file's margin stays.
                if (margin > 0) {
                    lp.leftMargin = margin;
                    binding.bgList.setLayoutParams(lp);
                }
            }
        });

        // Created once, using whichever activity AppManager reports as current when initView runs.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(),
            "是否移除内容？",
            new CommonExitDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    // The confirmation is closed before the request so it does not sit over the
                    // showDialog() indicator.
                    if (exitDialog != null) {
                        exitDialog.dismissDialog();
                    }
                    showDialog();
                    ProtocolBill.getInstance().deleteProduction(delPid)
                        .subscribe(new NetObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // On success the id is cleared and the lists are reloaded, so the
                                // deleted work disappears.
                                delPid = "";
                                dismissDialog();
                                viewModel.refreshList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // After NetObserver's default error handling, the indicator closes
                                // and the id resets. The lists are not refreshed.
                                super.onError(e);
                                dismissDialog();
                                delPid = "";
                            }
                        });
                }

                @Override
                public void onDismiss() {

                }
            });
        // Lifecycle-bound to this activity. A non-empty id stores it and opens the confirmation,
        // and null or "" closes the dialog.
        viewModel.deleteDialog.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)) {
                    delPid = s;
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

    /**
     * Id of the work pending deletion. It is set by the deleteDialog observer, read on confirm,
     * and reset to "" after either request outcome.
     */
    private String delPid = "";

    @Override
    protected void onDestroy() {
        // The dialog is closed before destruction so its window does not outlast the activity.
        if(null != exitDialog){
            exitDialog.dismissDialog();
        }
        super.onDestroy();
    }
}
