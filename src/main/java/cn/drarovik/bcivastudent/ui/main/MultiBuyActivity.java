/*
 * Lets the user pay for a list of books, passed in through the intent, using either Alipay or
 * WeChat Pay. When the view model's buy flag turns true, the observer joins the book ids and asks
 * ProtocolBill to create an order. The pay parameters that come back go either to Alipay's PayTask
 * on a worker thread or to the WeChat API. Alipay's result returns through mHandler, and WeChat's
 * result arrives as a broadcast caught by mReceiver. A success on either path shows a message,
 * posts BuyBookEvent and finishes the activity.
 */
package cn.drarovik.bcivastudent.ui.main;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.alipay.PayResult;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityMultiBuyBinding;
import cn.drarovik.bcivastudent.event.BuyBookEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.net.bean.PayBean;
import cn.drarovik.bcivastudent.net.bean.WeChatPayBean;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.MultiBuyVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

import com.alipay.sdk.app.PayTask;
import com.zalsalix.cclog.CcLog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 组合购买书
 */
public class MultiBuyActivity extends BaseActivity<ActivityMultiBuyBinding, MultiBuyVC> {
    @Override
    public Class<MultiBuyVC> getViewControl() {
        return MultiBuyVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * The flag is set in the constructor, which runs before any lifecycle callback, so the base
     * class already sees false when it sets up the screen.
     */
    public MultiBuyActivity() {
        isFullScreen = false;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_multi_buy;
    }

    /**
     * Created at the end of initView and read only inside the order callback, which runs after
     * initView has returned.
     */
    private IWXAPI api;
    /**
     * Parses the WeChat pay parameter string that the server sends back.
     */
    private Gson gson;

    @Override
    public void initView() {
        ELPlayer.getInstance().playAssets("23.mp3");
        gson = new Gson();
        StatusBarUtil.setTransparentForImageView(this, binding.viewTitle);
        StatusBarUtil.setLightMode(this);

        binding.rvBook.setLayoutManager(new LinearLayoutManager(this));
        // The books arrive as a Serializable extra under "list", and the cast expects the caller
        // to have put an ArrayList of BookBean there.
        viewModel.setBookList((ArrayList<BookBean>) getIntent().getSerializableExtra("list"));

        viewModel.buy.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The observer also runs when buy is reset to false below, and that call is
                // skipped here.
                if (aBoolean) {
                    // 拼接以逗号分隔的书籍 id
                    String bookId = "";
                    // Builds the id string with a trailing comma, then trims it. For example, ids
                    // 3 and 7 give "3,7," and then "3,7". An empty list leaves an empty string,
                    // which skips the trim and is still sent to createOrder.
                    for (int i = 0; i < viewModel.getList().size(); i++) {
                        BookBean layersBean = viewModel.getList().get(i);
                        bookId += layersBean.getBookId() + ",";
                    }
                    if (!TextUtils.isEmpty(bookId)) {
                        bookId = bookId.substring(0, bookId.length() - 1);
                    }
                    // chooseAli picks the Alipay branch, which creates the order with type "2".
                    // Otherwise the WeChat branch creates it with type "1".
                    if (viewModel.chooseAli.get()) {
                        CcLog.INSTANCE.stroeEvent("3530000005", "支付宝");
                        showDialog();
                        // The dialog is shown before the request and dismissed in both onNext and
                        // onError, so it closes whatever the outcome.
                        ProtocolBill.getInstance().createOrder(bookId, "2").subscribe(new NetObserver<PayBean>() {
                            @Override
                            public void onNext(PayBean result) {
                                dismissDialog();
                                // The server's payParam string is handed to Alipay unchanged.
                                payV2(result.getPayParam());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                dismissDialog();
                            }
                        });
                    } else {
                        CcLog.INSTANCE.stroeEvent("3530000005", "微信");
                        // WeChat must be installed before an order is created. Without it, no
                        // request is sent and only a message is shown.
                        if (App.isWeixinAvilible(MultiBuyActivity.this)) {
                            showDialog();
                            ProtocolBill.getInstance().createOrder(bookId, "1").subscribe(new NetObserver<PayBean>() {
                                @Override
                                public void onNext(PayBean result) {
                                    dismissDialog();
                                    // In this branch payParam is JSON. Its fields are copied into
                                    // a PayReq, and sendReq hands control to WeChat, whose result
                                    // comes back later through mReceiver.
                                    WeChatPayBean weChatPayBean = gson.fromJson(result.getPayParam(), WeChatPayBean.class);
                                    PayReq request = new PayReq();
                                    request.appId = weChatPayBean.getAppid();
                                    request.partnerId = weChatPayBean.getPartnerid();
                                    request.prepayId = weChatPayBean.getPrepayid();
                                    request.nonceStr = weChatPayBean.getNoncestr();
                                    request.timeStamp = weChatPayBean.getTimestamp();
                                    request.packageValue = "Sign=WXPay";
                                    request.sign = weChatPayBean.getSign();
                                    api.sendReq(request);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    dismissDialog();
                                }
                            });
                        } else {
                            showMsg("手机未安装微信应用");
                        }
                    }
                    // The flag is reset as soon as the request starts, not when it completes, so
                    // only a later true starts another order.
                    viewModel.buy.setValue(false);
                }
            }
        });

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        // Registers the app id with WeChat so that api.sendReq can be used by the order callback.
        api.registerApp("WECHAT_APP_ID");
    }

    /**
     * Handles the broadcast with action cn.drarovik.bcivastudent.wxpay. An errCode of -2 or -1
     * counts as failure. Any other value counts as success, and that includes a missing extra,
     * which reads as the default 1.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("errCode", 1) == -2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg("支付失败");
                    }
                });
            } else if (intent.getIntExtra("errCode", 1) == -1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg("支付失败");
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg("支付成功");
                        EventBus.getDefault().post(new BuyBookEvent());
                        finish();
                    }
                });
            }
        }
    };

    /**
     * Keeps registration to once, since onResumeCustom can run on every resume. It also lets
     * onDestroy unregister only a receiver that was actually registered.
     */
    private boolean receiverRegistered;

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        if (!receiverRegistered) {
            registerReceiver(mReceiver, new IntentFilter("cn.drarovik.bcivastudent.wxpay"));
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(mReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * The what tag that marks Alipay result messages sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map that PayTask.payV2 returned in the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMsg("支付成功");
                                EventBus.getDefault().post(new BuyBookEvent());
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMsg("支付失败");
                            }
                        });
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Starts the Alipay payment flow with the server's order string and returns at once. The
     * result is delivered later to mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(String orderInfo) {
        final String payInfo = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MultiBuyActivity.this);
                // Blocks until the user completes or leaves the Alipay flow, which is why this
                // call runs on its own thread rather than the main thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在后台线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
