/*
 * Lists the parent's sub-accounts and binds one of them. initBind sets the empty-state flags from
 * bindId, fetches the sub-account list and fills items, which the adapter renders. onItemClick
 * keeps at most one item selected. The confirm click sends the selected id to the server, posts
 * RefreshBindEvent so AccountManagerVC queries the bind state again, and closes the screen.
 */
package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.AccountManagerAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.RefreshBindEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.ListBean;
import cn.drarovik.bcivastudent.net.bean.SubAccountBean;

import org.greenrobot.eventbus.EventBus;

public class BindAccountVC extends ViewControl {
    public ObservableArrayList<ItemBindAccountVC> items = new ObservableArrayList<>();
    /**
     * The adapter wraps this same list instance, so changes to items appear after
     * notifyDataSetChanged.
     */
    public AccountManagerAdapter adapter = new AccountManagerAdapter(items);

    public ObservableField<Boolean> noAccount = new ObservableField<>();
    public ObservableField<Boolean> hasBind = new ObservableField<>();

    /**
     * Filled by checkBindSelect just before the bind request; an empty value means nothing is
     * selected.
     */
    private String bindSubAccountId = "";

    public void initBind(String bindId) {
        // noAccount starts true when no account is bound. It is cleared below once the server
        // returns a non-empty list.
        if (TextUtils.isEmpty(bindId)) {
            noAccount.set(true);
            hasBind.set(false);
        } else {
            noAccount.set(false);
            hasBind.set(true);
        }
        showDialog();
        ProtocolBill.getInstance().subAccountList().subscribe(new NetObserver<ListBean<SubAccountBean>>() {
            @Override
            public void onNext(ListBean<SubAccountBean> listBean) {
                dismissDialog();
                if (listBean.getList() != null) {
                    if (listBean.getList().size() > 0) {
                        noAccount.set(false);
                    }
                    for (int i = 0; i < listBean.getList().size(); i++) {
                        SubAccountBean account = listBean.getList().get(i);
                        // With no bindId, every account is listed unselected, with a divider on
                        // all but the last: three accounts give showLine true, true, false. With a
                        // bindId, only the matching account is added, preselected and without a
                        // divider; an id not in the list adds no items.
                        if (TextUtils.isEmpty(bindId)) {
                            items.add(new ItemBindAccountVC(BindAccountVC.this, i, account.getPhoto(), account.getName(), account.getSub_account_id(), false, i != listBean.getList().size() - 1));
                        } else if (bindId.equals(account.getSub_account_id())) {
                            items.add(new ItemBindAccountVC(BindAccountVC.this, i, account.getPhoto(), account.getName(), account.getSub_account_id(), true, false));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    public void onItemClick(int position) {
        // Selects the item at position and clears every other item; a position outside the list
        // clears them all.
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).select.set(true);
            } else {
                items.get(i).select.set(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm does nothing unless an item is selected and its sub-account id is not
                // empty.
                if (checkBindSelect()) {
                    showDialog();
                    ProtocolBill.getInstance().bindSubAccount(bindSubAccountId).subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            dismissDialog();
                            showMsg("绑定成功");
                            // Posted before finish so the account screen refreshes its bind state.
                            EventBus.getDefault().post(new RefreshBindEvent());
                            BindAccountVC.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                }
                break;
        }
    }

    private boolean checkBindSelect() {
        bindSubAccountId = "";
        // The first selected item wins. The field is reset first so that a stale id from an
        // earlier check is never reused.
        for (ItemBindAccountVC item : items) {
            if (item.select.get()) {
                bindSubAccountId = item.sub_account_id;
                break;
            }
        }
        return !TextUtils.isEmpty(bindSubAccountId);
    }
}
