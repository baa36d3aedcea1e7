/*
 * Backs the onboarding finish screen: on creation it fetches a recommended book, shows its name
 * and week number through two observable fields and stores the book id and name in preferences;
 * the next button opens MainActivity and closes this screen.
 */
package cn.drarovik.bcivastudent.ui.guide.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.RecommendBookBean;
import cn.drarovik.bcivastudent.ui.main.MainActivity;

/**
 * BcivaStudent
 * Class: GuideFinishVC
 * Description: 引导-完成 VC
 */


public class GuideFinishVC extends ViewControl{
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> weekNum = new ObservableField<>();
    @Override
    public void onCreate() {
        super.onCreate();
        showDialog();
        // The loading dialog shown just before is dismissed on both the success and the error
        // path; on error both fields stay unset.
        ProtocolBill.getInstance().recommendBook().subscribe(new NetObserver<RecommendBookBean>() {
            @Override
            public void onNext(RecommendBookBean value) {
                dismissDialog();
                bookName.set(value.getBookName());
                weekNum.set(value.getWeekNum()+"");
                setPresString("key_b_student_bookid",value.getBookId());
                setPresString("key_b_student_name",value.getBookName());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if(v.getId() == R.id.tv_next){
            Bundle bundle = new Bundle();
            // MainActivity receives needGoMainCourse=true in its extras, and finish() removes this
            // screen so back does not return to it.
            bundle.putBoolean("needGoMainCourse",true);
            startActivity(MainActivity.class,bundle);
            finish();
        }
    }
}
