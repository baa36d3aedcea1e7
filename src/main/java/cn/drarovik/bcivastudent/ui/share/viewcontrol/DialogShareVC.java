/*
 * Share dialog logic. Tapping a friend or moments control calls addUserShare with 2 or 3. That
 * method shows loading, fetches organisation info, registers the share with the server, builds a
 * web link from the returned share id and organisation details, and hands it to ShareSDK's WeChat
 * or WeChat Moments platform. The class registers itself as the platform listener, and only
 * completion gives feedback. showDialog, showLoading and hideLoading are one-shot events the
 * hosting view observes to close the dialog and toggle a progress indicator.
 */
package cn.drarovik.bcivastudent.ui.share.viewcontrol;

import android.net.Uri;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.ShareEvent;
import cn.drarovik.bcivastudent.net.AppRepository;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.ShareBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class DialogShareVC extends ViewControl implements PlatformActionListener {

    /**
     * Set only by the constructor; addUserShare expects getSongResBean to be non-null whenever
     * getType is "1".
     */
    public UserStatisticsBean bean;
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hideLoading = new SingleLiveEvent<>();

    public DialogShareVC(UserStatisticsBean b) {
        bean = b;
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            // Each target's icon and label trigger the same action.
            case R.id.iv_friend:
            case R.id.tv_friend:
                addUserShare(2);
                break;
            case R.id.iv_moment:
            case R.id.tv_moment:
                addUserShare(3);
                break;
            case R.id.tv_cancel:
                // Cancel only hides the dialog; no server request is made.
                showDialog.setValue(false);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ShareSDK calls this once a platform reports completion, because this object is set as
        // the listener just before share(); the message reads "shared successfully".
        showMsg("分享成功");
    }

    /**
     * Platform errors and cancels give no feedback; loading was already hidden when the server
     * call returned.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    // shareType: 2 = WeChat friend, 3 = WeChat moments
    private void addUserShare(final int shareType) {
        // Loading is shown before the organisation lookup and hidden by hideLoading in both the
        // success and failure callbacks of the server call.
        showLoading.setValue(true);
        App.getOrgInfo(org -> {
            String unitId = bean.getUnitId();
            String type = bean.getType();
            // For type "1" the share is keyed by the song resource id; every other type uses the
            // unit id.
            if ("1".equals(type)) {
                unitId = bean.getSongResBean().getId();
            }
            // The stored picture URL and username from preferences are sent along with the share
            // record.
            ProtocolBill.getInstance()
                    .addUserShare(unitId, bean.getType(), getPresString("key_b_student_picUrl"), getPresString("key_b_student_username"))
                    .subscribe(new NetObserver<ShareBean>() {
                        @Override
                        public void onNext(ShareBean bean) {
                            hideLoading.setValue(true);
                            // Organisation name, logo and slogan go through Uri.encode so spaces,
                            // ampersands or non-ASCII text cannot break the query, while share id
                            // and type are appended raw; e.g. id 42 and type "1" give
                            // ...commonShare?userShareId=42&orgName=...&logo=...&source=1&slogan=....
                            String url = AppRepository.HEAD_SHARE_URL + "commonShare?" +
                                    "userShareId=" + bean.getUserShareId() + "&orgName=" + Uri.encode(org.getOrgName()) + "&logo=" + Uri.encode(org.getLogo())
                                    + "&source=" + type + "&slogan=" + Uri.encode(org.getSlogan());
                            // The onNext parameter shadows the field, so the statistics bean is
                            // reached through DialogShareVC.this.
                            String image = DialogShareVC.this.bean.getUnitImg(); //分享的图片
                            if (2 == shareType) {
                                // Each branch records its own analytics event id before sharing.
                                CcLog.INSTANCE.stroeEvent("3570000003");
                                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                                Platform.ShareParams sp = new Platform.ShareParams();
                                // SHARE_WEBPAGE sends a link card built from the title, text,
                                // image and url set below.
                                sp.setShareType(Platform.SHARE_WEBPAGE);
                                if ("1".equals(type)) {//如果是音频
                                    sp.setTitle(DialogShareVC.this.bean.getResourceName());
                                } else {
                                    // Non-song shares use the same "book-unit" title form as the
                                    // course page.
                                    sp.setTitle(DialogShareVC.this.bean.getBookName() + "-" + DialogShareVC.this.bean.getUnitName());
                                }
                                sp.setText("\"Civa宝宝乐园\"上有好多有趣的动画，快来围观吧～");
                                sp.setImageUrl(image);
                                sp.setUrl(url);
                                wechat.SSOSetting(true); //enable sso
                                // Registering this object routes the platform result to
                                // onComplete, onError or onCancel above.
                                wechat.setPlatformActionListener(DialogShareVC.this);
                                wechat.share(sp);
                                // The dialog closes as soon as the share is handed off, without
                                // waiting for the platform result.
                                showDialog.setValue(false);
                            } else if (shareType == 3) {//如果是朋友圈
                                CcLog.INSTANCE.stroeEvent("3570000004");
                                Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(Platform.SHARE_WEBPAGE);
                                //分享的标题
                                if ("1".equals(type)) {//如果是音频
                                    sp.setTitle(DialogShareVC.this.bean.getResourceName());
                                } else {
                                    sp.setTitle(DialogShareVC.this.bean.getBookName() + "-" + DialogShareVC.this.bean.getUnitName());
                                }
                                sp.setText("\"Civa宝宝乐园\"上有好多有趣的动画，快来围观吧～");
                                sp.setImageUrl(image);
                                sp.setUrl(url);
                                moments.SSOSetting(true); //enable sso
                                moments.setPlatformActionListener(DialogShareVC.this);
                                moments.share(sp);
                                showDialog.setValue(false);
                            }
                            //发送分享事件
                            EventBus.getDefault().post(new ShareEvent(type));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failure hides loading but leaves the dialog open, so the user can
                            // tap again or cancel.
                            hideLoading.setValue(true);
                        }
                    });
        });
    }

}
