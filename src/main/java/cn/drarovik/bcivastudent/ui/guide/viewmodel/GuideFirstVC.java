/*
 * Drives the nickname step: suggested names are fetched page by page for one of two types, turned
 * into ItemGuideNameVC rows and shown through GuideNameAdapter. The name field holds the current
 * pick and is set by tapping a row (the row calls onItemClick) or by typing text equal to a row's
 * name. On next, the name is checked with the server and, if free, carried to GuideSecondActivity.
 */
package cn.drarovik.bcivastudent.ui.guide.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.GuideNameAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BabyNameBean;
import cn.drarovik.bcivastudent.net.bean.BabyNameListBean;
import cn.drarovik.bcivastudent.net.bean.NickNameBean;
import cn.drarovik.bcivastudent.ui.guide.GuideSecondActivity;

import java.util.ArrayList;

/**
 * BcivaStudent
 * Class: GuideFirstVC
 * Description: 引导-第一步 VC
 */

public class GuideFirstVC extends ViewControl{
    /**
     * 1 selects the first list (boyList, boyPage), any other value the second; onCreate sets 1,
     * and refreshList and changeList unbox it, so they must run after onCreate.
     */
    public ObservableField<Integer> selectType = new ObservableField<>();
    /**
     * Current nickname; it starts as "" so changeList can call equals on it without a null check.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> hintShow = new ObservableField<>();
    public ObservableArrayList<ItemGuideNameVC> items = new ObservableArrayList<>();
    /**
     * The adapter is built on this same items list, so the handlers below only call
     * notifyDataSetChanged after editing items.
     */
    public GuideNameAdapter adapter = new GuideNameAdapter(items);
    /**
     * Last page number the server reported per type; the next request asks for it plus one, e.g. 0
     * gives page "1", and a reply with pageNum 1 makes the next request page "2".
     */
    private int boyPage = 0;
    private int girlPage = 0;
    private ArrayList<BabyNameBean> boyList = new ArrayList<>();
    private ArrayList<BabyNameBean> girlList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        name.set("");
        selectType.set(1);
        hintShow.set(true);
    }

    public void refreshList(){
        if(selectType.get() == 1){
            // The list is emptied before the request, so it holds only the newest page; on error
            // changeList is not called and the shown rows keep the previous page.
            boyList.clear();
            showDialog();
            ProtocolBill.getInstance().recommendNameList(selectType.get()+"",(boyPage+1)+"").subscribe(new NetObserver<BabyNameListBean>() {
                @Override
                public void onNext(BabyNameListBean value) {
                    dismissDialog();
                    boyPage = value.getPageNum();
                    if(value.getNameList() != null && value.getNameList().size() > 0){
                        boyList.addAll(value.getNameList());
                    }
                    changeList();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });
        }else{
            girlList.clear();
            showDialog();
            ProtocolBill.getInstance().recommendNameList(selectType.get()+"",(girlPage+1)+"").subscribe(new NetObserver<BabyNameListBean>() {
                @Override
                public void onNext(BabyNameListBean value) {
                    dismissDialog();
                    girlPage = value.getPageNum();
                    if(value.getNameList() != null && value.getNameList().size() > 0){
                        girlList.addAll(value.getNameList());
                    }
                    changeList();
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissDialog();
                }
            });
        }
    }
    private void changeList(){
        // Rows are rebuilt from scratch; each row's position is its index i, which onItemClick
        // later receives, and a row starts selected when its text equals the current name.
        items.clear();
        if(selectType.get() == 1){
            for(int i = 0;i  < boyList.size(); i++){
                items.add(new ItemGuideNameVC(this,i,boyList.get(i).getName(),name.get().equals(boyList.get(i).getName())));
            }
        }else{
            for(int i = 0;i  < girlList.size(); i++){
                items.add(new ItemGuideNameVC(this,i,girlList.get(i).getName(),name.get().equals(girlList.get(i).getName())));
            }
        }
        adapter.notifyDataSetChanged();
    }


    public void onItemClick(int position){
        // Only the tapped index ends up selected and name takes its text; every other row is
        // deselected.
        for (int i = 0;i < items.size(); i++){
            ItemGuideNameVC vc = items.get(i);
            if(i == position){
                name.set(vc.name.get());
                vc.select.set(true);
            }else{
                vc.select.set(false);
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Called by data binding on edits to the name input. Non-empty text hides the hint and selects
     * the row whose text equals it exactly, copying that text into name; text matching no row
     * deselects all rows and leaves name untouched here. Empty text only shows the hint again.
     */
    public TextViewBindingAdapter.OnTextChanged onNameTextChange = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String nick = s.toString();
            if(!TextUtils.isEmpty(nick)){
                hintShow.set(false);
                for(ItemGuideNameVC vc : items){
                    if(nick.equals(vc.name.get())){
                        vc.select.set(true);
                        name.set(vc.name.get());
                    }else{
                        vc.select.set(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }else{
                hintShow.set(true);
            }
        }
    };

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if(v.getId() == R.id.tv_next){
            // An empty name only shows a prompt. Otherwise the server reports whether the nickname
            // exists: is_exist "0" opens the age step with the name in the "name" extra, any other
            // value shows a centred toast saying the name is taken, and errors just close the
            // dialog.
            if(!TextUtils.isEmpty(name.get())){
                showDialog();
                ProtocolBill.getInstance().checkUserNickname(name.get()).subscribe(new NetObserver<NickNameBean>() {
                    @Override
                    public void onNext(NickNameBean value) {
                        dismissDialog();
                        if("0".equals(value.getIs_exist())){
                            Bundle bundle = new Bundle();
                            bundle.putString("name",name.get());
                            startActivity(GuideSecondActivity.class,bundle);
                        }else{
                            Toast toast = Toast.makeText(getApplication(), "该昵称已被占用", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

            }else{
                showMsg("为宝宝取一个好听的名字吧~");
            }
        }
    }
}
