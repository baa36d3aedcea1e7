/*
 * Lets the user edit a child's profile photo, nickname and birthday, and saves each change to the
 * server. Three boolean LiveData flags on the view model open three dialogs. Each dialog is built
 * once on first use and then reused. Confirming a dialog sends one field through
 * ProtocolBill.updateUserInfo, with empty strings in the other argument slots. On success the new
 * value goes into the view model and into preference keys. The photo path is a chain of activity
 * results: camera or gallery, then the crop activity, then uploadResource on the cropped file,
 * then updateUserInfo with the returned path, and finally a Glide load into the head image.
 * initView must run before showDateDialog, because it sets END_YEAR, which bounds the year wheel.
 */
package cn.drarovik.bcivastudent.ui.civababy;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCivaBabyInfoBinding;
import cn.drarovik.bcivastudent.databinding.DialogDateBinding;
import cn.drarovik.bcivastudent.databinding.DialogNameBinding;
import cn.drarovik.bcivastudent.databinding.DialogPhotoBinding;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.PhotoResBean;
import cn.drarovik.bcivastudent.net.bean.UploadUserInfoBean;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.BabyInfoVC;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogDateVC;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogNameVC;
import cn.drarovik.bcivastudent.ui.civababy.viewcontrol.DialogPhotoVC;
import cn.drarovik.bcivastudent.utils.AskPreDialog;
import cn.drarovik.bcivastudent.utils.DateUtil;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.ScreenUtil;
import cn.drarovik.bcivastudent.widgets.pickerview.adapter.NumericWheelAdapter;
import cn.drarovik.bcivastudent.widgets.pickerview.listener.OnItemSelectedListener;

import com.bumptech.glide.Glide;
import com.zalsalix.cclib.base.AppManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class BabyInfoActivity extends BaseActivity<ActivityCivaBabyInfoBinding, BabyInfoVC> {

    /**
     * Request codes for the photo chain. The two crop codes lead to the same upload step. They are
     * kept separate so onActivityResult can tell whether the camera's temp.jpeg must be deleted
     * after cropping.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int REQUEST_CROP_PHOTO = 3;
    private static final int REQUEST_TAKE_PHOTO_CROP = 4;
    /**
     * Each dialog field stays null until its show method first runs. After that the same Dialog
     * and view-control object are reused, so state left in a dialog carries over to its next
     * opening.
     */
    private Dialog photoDialog;
    private DialogPhotoVC dialogPhotoVC;
    private Dialog nameDialog;
    private DialogNameVC dialogNameVC;
    private Dialog dateDialog;
    /**
     * Kept as a field rather than a local because the wheel listeners and the confirm observer
     * read the wheels long after showDateDialog has returned.
     */
    private DialogDateBinding dialogDateBinding;
    private DialogDateVC dialogDateVC;

    /**
     * Both crop paths write to this one file under App.DIR_IMG, and the upload step reads the same
     * path. A new photo therefore overwrites the previous cropped result.
     */
    private static final String PHOTO_FILE_NAME = "head_icon.jpeg";
    /**
     * Set by takePhoto or by the gallery result, then read when the crop intent is built. It must
     * outlive the gap between the two activity results.
     */
    private Uri imageOrigin;//原图地址
    private Uri imageCrop;//裁剪后图地址
    /**
     * Lower bound of the year wheel and the offset between wheel index and year: index 0 is 1950
     * and index n is 1950 + n.
     */
    private int START_YEAR = 1950;
    /**
     * Stays 0 until initView writes the current year. The year wheel's upper bound and the "no
     * future date" limits all depend on it.
     */
    private int END_YEAR = 0;

    @Override
    public Class<BabyInfoVC> getViewControl() {
        return BabyInfoVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_civa_baby_info;
    }

    /**
     * Moves the blackboard image if it would not fit, plays the intro sound, records the current
     * year, and connects the three view-model flags to their dialogs.
     */
    @Override
    public void initView() {
        // A measure spec of 0 means UNSPECIFIED with size 0, so the view reports the width it
        // wants before layout. If that comes back as 0, the dim787 dimension is used instead.
        binding.ivBlackboard.measure(0, 0);
        float width = binding.ivBlackboard.getMeasuredWidth();
        if (width == 0) {
            width = getResources().getDimension(R.dimen.dim787);
        }
        // When the image width plus dim576 reaches the app height, the image is shifted by a left
        // margin. For example, with height 1000, width 800, dim576 at 300 and dim30 at 30: 1100 ≥
        // 1000, so offsetY = 1000 − 800 − 30 = 170.
        if (width + getResources().getDimension(R.dimen.dim576) >= App.getmHeight()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBlackboard.getLayoutParams();
            float offsetY = App.getmHeight() - width - getResources().getDimension(R.dimen.dim30);
            // The margin is applied only when the offset exceeds dim30 (170 > 30 in that example).
            // A smaller or negative offset leaves the layout untouched.
            if (offsetY > getResources().getDimension(R.dimen.dim30)) {
                layoutParams.setMargins((int) offsetY, 0, 0, 0);
                binding.ivBlackboard.setLayoutParams(layoutParams);
            }
        }
        ELPlayer.getInstance().playAssets("20.mp3");
        // Parses the four-digit year of the current time. This must come before any call to
        // showDateDialog, which reads END_YEAR for its year wheel range and its clamping.
        END_YEAR = Integer.parseInt(DateUtil.format(System.currentTimeMillis(), "yyyy"));
        initBackgroudPic(binding.ivBg);
        // Each observer acts only on true and then writes false back, so the stored value no
        // longer reads true once the request has been handled.
        viewModel.showPhotoDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // The photo dialog opens, and the flag is reset, only inside the callback
                    // given to AskPreDialog.showAsk2. If that callback never runs, showPhotoDialog
                    // is not called and the flag stays true.
                    AskPreDialog.showAsk2(AppManager.getAppManager().currentActivity(), () -> {
                        showPhotoDialog();
                        viewModel.showPhotoDialog.setValue(false);
                    });
                }
            }
        });
        viewModel.showNameDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showNameDialog();
                    viewModel.showNameDialog.setValue(false);
                }
            }
        });
        viewModel.showDateDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showDateDialog();
                    viewModel.showDateDialog.setValue(false);
                }
            }
        });
    }

    /**
     * On the first call, builds the year/month/day wheels, presets them from the stored birthday,
     * and wires the listeners that keep the day range valid and block dates after today. Later
     * calls only show the existing dialog, keeping whatever the wheels last held.
     */
    public void showDateDialog() {
        if (dateDialog == null) {
            String date = viewModel.birthday.get();
            // Defaults to three years before the current year and to today's month. MONTH_CURRENT
            // is a zero-based wheel index, so month 5 becomes index 4.
            int YEAR_CURRENT = END_YEAR - 3;
            int MONTH_CURRENT = Integer.parseInt(DateUtil.format(System.currentTimeMillis(), "M")) - 1;
            // END_MONRH (current month, 1-based) and END_DAY (today's day of month) cap the month
            // and day wheels whenever the current year, or the current year and month, is
            // selected.
            final int END_MONRH = MONTH_CURRENT + 1;
            final int END_DAY = Integer.parseInt(DateUtil.format(System.currentTimeMillis(), "d"));
            int DAY_CURRENT;
            // An empty birthday and the literal compared here are handled the same way: the day
            // preset becomes today, and year and month keep their defaults.
            if (TextUtils.isEmpty(date) || "填写生日".equals(date)) {
                DAY_CURRENT = END_DAY;
            } else {
                // Expects a "year-month-day" string. If parsing fails partway, only DAY_CURRENT is
                // reset. For example, a value with only two parts sets the year and month, then
                // the third index throws and the day falls back to END_DAY.
                try {
                    YEAR_CURRENT = Integer.parseInt(date.split("-")[0]);
                    MONTH_CURRENT = Integer.parseInt(date.split("-")[1]) - 1;
                    DAY_CURRENT = Integer.parseInt(date.split("-")[2]);
                } catch (Exception e) {
                    DAY_CURRENT = END_DAY;
                    e.printStackTrace();
                }
            }
            // Inflated against the content view so the layout params resolve, but not attached
            // (false). DialogUtil.getDialog then takes the root view.
            dialogDateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_date, findViewById(android.R.id.content), false);
            dateDialog = DialogUtil.getDialog(this, dialogDateBinding.getRoot(), Gravity.CENTER, true);
            dialogDateVC = new DialogDateVC();
            dialogDateBinding.setViewModel(dialogDateVC);
            // Month numbers are stored as strings because the checks below look up
            // String.valueOf(month) in these lists. Any month found in neither list is treated as
            // February.
            String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
            String[] months_little = {"4", "6", "9", "11"};

            final List<String> list_big = Arrays.asList(months_big);
            final List<String> list_little = Arrays.asList(months_little);
            // 年
            dialogDateBinding.wvYear.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR)); // 设置"年"的显示数据
            // When the preset year is the current year, only months 1..END_MONRH are offered, and
            // a later preset month is pulled back to the current month.
            if (YEAR_CURRENT == END_YEAR) {
                dialogDateBinding.wvMonth.setAdapter(new NumericWheelAdapter(1, END_MONRH));
                if (MONTH_CURRENT + 1 >= END_MONRH) {
                    MONTH_CURRENT = END_MONRH - 1;
                }
            } else {
                // 月
                dialogDateBinding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
            }
            // When the preset is the current year and month, days run 1..END_DAY and the preset
            // day is capped at today. Otherwise the range follows month length. February gets 29
            // days in a year divisible by 4 but not by 100, or by 400, and 28 days otherwise.
            if (YEAR_CURRENT == END_YEAR && MONTH_CURRENT + 1 == END_MONRH) {
                dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, END_DAY));
                if (DAY_CURRENT >= END_DAY) {
                    DAY_CURRENT = END_DAY;
                }
            } else {
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(MONTH_CURRENT + 1))) {
                    dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(MONTH_CURRENT + 1))) {
                    dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    // 闰年
                    if ((YEAR_CURRENT % 4 == 0 && YEAR_CURRENT % 100 != 0) || YEAR_CURRENT % 400 == 0)
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                    else
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }

            // 添加"年"监听
            OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
                // When the year changes, rebuilds the month adapter (capped for the current year),
                // rebuilds the day adapter for the selected month, clamps the day, and then
                // restores the month index. For example, moving to END_YEAR with the month wheel
                // at index 11 and END_MONRH = 3 sets currentMonth to 2 and limits days to
                // 1..END_DAY.
                @Override
                public void onItemSelected(int index) {
                    int year_num = index + START_YEAR;
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    if (year_num == END_YEAR) {
                        dialogDateBinding.wvMonth.setAdapter(new NumericWheelAdapter(1, END_MONRH));
                    } else {
                        dialogDateBinding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
                    }
                    // Read after the month adapter has been swapped, so this uses whatever index
                    // the month wheel holds after setAdapter.
                    int currentMonth = dialogDateBinding.wvMonth.getCurrentItem();
                    // 28 serves as the default for a non-leap February, because that branch sets
                    // the adapter without assigning insertDay.
                    int insertDay = 28;
                    if (year_num == END_YEAR && currentMonth + 1 >= END_MONRH) {
                        if (currentMonth > END_MONRH - 1) {
                            currentMonth = END_MONRH - 1;
                        }
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, END_DAY));
                        insertDay = END_DAY;
                    } else if (list_big.contains(String.valueOf(dialogDateBinding.wvMonth.getCurrentItem() + 1))) {
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
                        insertDay = 31;
                    } else if (list_little.contains(String.valueOf(dialogDateBinding.wvMonth.getCurrentItem() + 1))) {
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
                        insertDay = 30;
                    } else {
                        if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0) {
                            dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                            insertDay = 29;
                        } else {
                            dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                        }
                    }
                    // Keeps the day index within the new range. For example, index 30 (the 31st)
                    // with insertDay 30 becomes 29 (the 30th). The else branch sets the same index
                    // again after the adapter change.
                    if (dialogDateBinding.wvDay.getCurrentItem() > insertDay - 1) {
                        dialogDateBinding.wvDay.setCurrentItem(insertDay - 1);
                    } else {
                        dialogDateBinding.wvDay.setCurrentItem(dialogDateBinding.wvDay.getCurrentItem());
                    }

                    // The month index is restored last, after the day adapter has been rebuilt, so
                    // the clamped value from the current-year case is what the wheel shows.
                    dialogDateBinding.wvMonth.setCurrentItem(currentMonth);
                    dialogDateBinding.wvYear.setEnabled(true);
                }
            };

            /**
             * 添加"月"监听
             */
            final OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
                // When the month changes, the day range is recomputed from the new month and the
                // year wheel. For example, index 1 is February; with year index 2 (1952, divisible
                // by 4 and not by 100) it gets 29 days.
                @Override
                public void onItemSelected(int index) {
                    int month_num = index + 1;
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    int insertDay = 28;
                    // Only the current month of the current year is capped at today's day. The
                    // same month in any earlier year gets its full length.
                    if (month_num == END_MONRH && dialogDateBinding.wvYear.getCurrentItem() + START_YEAR == END_YEAR) {
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, END_DAY));
                        insertDay = END_DAY;
                    } else if (list_big.contains(String.valueOf(month_num))) {
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
                        insertDay = 31;
                    } else if (list_little.contains(String.valueOf(month_num))) {
                        dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
                        insertDay = 30;
                    } else {
                        if (((dialogDateBinding.wvYear.getCurrentItem() + START_YEAR) % 4 == 0 && (dialogDateBinding.wvYear.getCurrentItem() + START_YEAR) % 100 != 0)
                                || (dialogDateBinding.wvYear.getCurrentItem() + START_YEAR) % 400 == 0) {
                            dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                            insertDay = 29;
                        } else {
                            dialogDateBinding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                        }
                    }
                    if (dialogDateBinding.wvDay.getCurrentItem() > insertDay - 1) {
                        dialogDateBinding.wvDay.setCurrentItem(insertDay - 1);
                    } else {
                        dialogDateBinding.wvDay.setCurrentItem(dialogDateBinding.wvDay.getCurrentItem());
                    }
                    dialogDateBinding.wvYear.setEnabled(true);
                    dialogDateBinding.wvMonth.setEnabled(true);
                }
            };

            // Each wheel is given references to the other two. The listeners re-enable the wheels
            // with setEnabled(true) after a selection.
            dialogDateBinding.wvYear.setWv(dialogDateBinding.wvMonth, dialogDateBinding.wvDay);
            dialogDateBinding.wvMonth.setWv(dialogDateBinding.wvYear, dialogDateBinding.wvDay);
            dialogDateBinding.wvDay.setWv(dialogDateBinding.wvYear, dialogDateBinding.wvMonth);

            // 设置是否循环滚动
            dialogDateBinding.wvYear.setCyclic(true);
            dialogDateBinding.wvMonth.setCyclic(true);
            dialogDateBinding.wvDay.setCyclic(true);
            // One spacing factor and one text size are shared by all three wheels so their rows
            // line up.
            float multiplier = 7.2f;

            dialogDateBinding.wvYear.setLineSpacingMultiplier(multiplier);
            dialogDateBinding.wvMonth.setLineSpacingMultiplier(multiplier);
            dialogDateBinding.wvDay.setLineSpacingMultiplier(multiplier);

            dialogDateBinding.wvYear.setTextSize(getResources().getDimension(R.dimen.dim30));
            dialogDateBinding.wvMonth.setTextSize(getResources().getDimension(R.dimen.dim30));
            dialogDateBinding.wvDay.setTextSize(getResources().getDimension(R.dimen.dim30));

            // On confirm, builds "yyyy-M-d" from the wheel indices and reformats it to
            // "yyyy-MM-dd". For example, year index 0, month index 4 and day index 8 become
            // "1950-5-9" and then "1950-05-09". The result is sent as the fourth updateUserInfo
            // argument.
            dialogDateVC.confirm.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) {
                        dismissDateDialog();
                        showDialog();
                        String date = DateUtil.format(new StringBuffer().append(dialogDateBinding.wvYear.getCurrentItem() + START_YEAR).append("-")
                                .append(dialogDateBinding.wvMonth.getCurrentItem() + 1).append("-").append(dialogDateBinding.wvDay.getCurrentItem() + 1).toString(), "yyyy-M-d", "yyyy-MM-dd");
                        ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"), "", "", date, "")
                                .subscribe(new NetObserver<UploadUserInfoBean>() {
                                    @Override
                                    public void onNext(UploadUserInfoBean bean) {
                                        // Only a successful response updates the view model and
                                        // the saved birthday preference. On error the loading
                                        // dialog closes and the old values stay.
                                        dismissDialog();
                                        showMsg("修改成功");
                                        viewModel.hasBirthday.set(true);
                                        viewModel.birthday.set(date);
                                        setPresString("key_b_student_birthday", date);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissDialog();
                                    }
                                });
                        // The flag is cleared right after the request starts, before any response
                        // arrives.
                        dialogDateVC.confirm.setValue(false);
                    }
                }
            });

            // The presets are applied before any listener is attached, so this initial positioning
            // runs with no selection listener set. The day wheel is 1-based, hence the −1 on the
            // day.
            dialogDateBinding.wvYear.setCurrentItem(YEAR_CURRENT - START_YEAR);
            dialogDateBinding.wvMonth.setCurrentItem(MONTH_CURRENT);
            dialogDateBinding.wvDay.setCurrentItem(DAY_CURRENT - 1);

            dialogDateBinding.wvYear.setOnItemSelectedListener(wheelListener_year);
            dialogDateBinding.wvMonth.setOnItemSelectedListener(wheelListener_month);
            dialogDateBinding.wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    dialogDateBinding.wvYear.setEnabled(true);
                    dialogDateBinding.wvMonth.setEnabled(true);
                    dialogDateBinding.wvDay.setEnabled(true);
                }
            });
        }
        // An already open dialog is left alone. A closed one is shown again with its previous
        // wheel positions, because the stored birthday is read only during the first build.
        if (dateDialog.isShowing()) return;
        // The window is made non-focusable while it is shown, then focus is given back and
        // full-screen is applied. This is a common way to keep a dialog from bringing back hidden
        // system bars. The same sequence is used for all three dialogs.
        dateDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dateDialog.show();
        dateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(dateDialog.getWindow());
    }

    public void dismissDateDialog() {
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
    }

    /**
     * Builds the nickname dialog once. On confirm it sends the entered name as the third
     * updateUserInfo argument; on success it updates the view model nickname, the username
     * preference, and the photo URL preference from the response.
     */
    public void showNameDialog() {
        if (nameDialog == null) {
            DialogNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_name, findViewById(android.R.id.content), false);
            nameDialog = DialogUtil.getDialog(this, binding.getRoot(), Gravity.CENTER, true);
            dialogNameVC = new DialogNameVC();
            binding.setViewModel(dialogNameVC);
            dialogNameVC.confirm.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) {
                        dismissNameDialog();
                        // The confirm flag is cleared before the request starts, so a failed
                        // request does not leave it set.
                        dialogNameVC.confirm.setValue(false);
                        showDialog();
                        ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"), "", dialogNameVC.name.get(), "", "")
                                .subscribe(new NetObserver<UploadUserInfoBean>() {
                                    @Override
                                    public void onNext(UploadUserInfoBean bean) {
                                        showMsg("修改成功");
                                        setPresString("key_b_student_picUrl", bean.getPhoto());
                                        viewModel.nickname.set(dialogNameVC.name.get());
                                        setPresString("key_b_student_username", dialogNameVC.name.get());
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissDialog();
                                    }
                                });
                    }
                }
            });
        }
        if (nameDialog.isShowing()) return;
        // The current nickname is copied in only after the isShowing check, so re-showing an open
        // dialog cannot overwrite text being typed.
        dialogNameVC.name.set(viewModel.nickname.get());
        nameDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        nameDialog.show();
        nameDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(nameDialog.getWindow());
    }

    public void dismissNameDialog() {
        if (nameDialog != null && nameDialog.isShowing()) {
            nameDialog.dismiss();
        }
    }

    /**
     * Builds the photo-source dialog once. Its three observers react to any value change, not only
     * true: cancel closes the dialog, select closes it and opens the gallery, and take starts the
     * camera and then closes it.
     */
    public void showPhotoDialog() {
        if (photoDialog == null) {
            DialogPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_photo, findViewById(android.R.id.content), false);
            photoDialog = DialogUtil.getDialog(this, binding.getRoot(), Gravity.CENTER, true);
            dialogPhotoVC = new DialogPhotoVC();
            binding.setViewModel(dialogPhotoVC);
            dialogPhotoVC.cancel.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissPhotoDialog();
                }
            });
            dialogPhotoVC.select.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    dismissPhotoDialog();
                    pickPhoto();
                }
            });
            dialogPhotoVC.take.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    takePhoto();
                    dismissPhotoDialog();
                }
            });
        }
        if (photoDialog.isShowing()) return;
        photoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        photoDialog.show();
        photoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ScreenUtil.fullScreen(photoDialog.getWindow());
    }

    public void dismissPhotoDialog() {
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }


    /**
     * Starts the camera, asking it to write the full image to temp.jpeg under App.DIR_IMG. Without
     * mounted external storage it returns silently. If no camera activity can be started, a short
     * toast is shown.
     */
    public void takePhoto() {
        //执行拍照前，应该先判断SD卡是否存在
        if (!hasSdCard()) return;
        imageOrigin = Uri.parse("file://" + App.DIR_IMG + File.separator + "temp.jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageOrigin);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(BabyInfoActivity.this, "拍照功能不可用", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the gallery: before KitKat through ACTION_GET_CONTENT, otherwise through ACTION_PICK
     * on external images, both limited to image types. A launch failure is only logged.
     */
    public void pickPhoto() {
        Intent intent;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        } else {
            intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    private boolean hasSdCard() {
        // True only for the MEDIA_MOUNTED state, so storage mounted read-only also counts as
        // unavailable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    /**
     * Builds an intent for the "com.android.camera.action.CROP" action with a 1:1 frame, scaled to
     * 500 × 500 and saved as JPEG to outputPicUri. With return-data false, the result is read from
     * the file rather than from the returned extras. Null is returned only if building the intent
     * throws.
     */
    public static Intent cropImage(Uri inputPicUri, Uri outputPicUri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(inputPicUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);// 裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 500);// 输出图片大小
            intent.putExtra("outputY", 500);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputPicUri);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only RESULT_OK is handled, so cancelling the camera, gallery or crop step ends the chain
     * with no message. Flow: TAKE_PHOTO leads to crop with TAKE_PHOTO_CROP; PICK_PHOTO leads to
     * crop with CROP_PHOTO; either crop code leads to upload and profile update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:
                    // The crop input is the imageOrigin set earlier by takePhoto. The output goes
                    // to the fixed head_icon.jpeg file that the upload step reads.
                    imageCrop = Uri.parse("file://" + App.DIR_IMG + File.separator + PHOTO_FILE_NAME);
                    Intent cropIntent = cropImage(imageOrigin, imageCrop);
                    try {
                        startActivityForResult(cropIntent, REQUEST_TAKE_PHOTO_CROP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_PICK_PHOTO:
                    // A gallery result without data is ignored. Otherwise the picked content Uri
                    // becomes the crop input.
                    if (data != null) {
                        imageOrigin = data.getData();
                        imageCrop = Uri.parse("file://" + App.DIR_IMG + File.separator + PHOTO_FILE_NAME);
                        Intent cropIntent2 = cropImage(imageOrigin, imageCrop);
                        try {
                            startActivityForResult(cropIntent2, REQUEST_CROP_PHOTO);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CROP_PHOTO:
                case REQUEST_TAKE_PHOTO_CROP:
                    // Only the camera path deletes temp.jpeg, because only that path created it.
                    // The gallery path's original is the picked content Uri.
                    if (requestCode == REQUEST_TAKE_PHOTO_CROP) {
                        final File temFile = new File(App.DIR_IMG + File.separator + "temp.jpeg");
                        if (temFile.exists() && temFile.isFile()) {
                            temFile.delete();
                        }
                    }
                    // The progress dialog appears only after a 500 ms delay, unless the answers
                    // come first.
                    Runnable showLoading = new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                        }
                    };
                    binding.ivHead.postDelayed(showLoading, 500);

                    // The upload reads the cropped file from its fixed path. The profile update is
                    // chained inside onNext, so it is sent only after a successful upload, and
                    // with the returned path as the photo argument.
                    ProtocolBill.getInstance().uploadResource(App.DIR_IMG + File.separator + PHOTO_FILE_NAME)
                            .subscribe(new NetObserver<PhotoResBean>() {
                                @Override
                                public void onNext(PhotoResBean bean) {
                                    ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"), bean.getPath(), "", "", "")
                                            .subscribe(new NetObserver<UploadUserInfoBean>() {
                                                @Override
                                                public void onNext(UploadUserInfoBean bean) {
                                                    // Every final callback of both requests removes the
                                                    // pending runnable and then calls dismissDialog.
                                                    // Without the removal, a runnable still queued could
                                                    // show the loading dialog after everything had
                                                    // finished.
                                                    binding.ivHead.removeCallbacks(showLoading);
                                                    dismissDialog();
                                                    // The saved username and photo URL come from the
                                                    // server response, and the head image is loaded from
                                                    // the returned photo URL, not from the local file.
                                                    setPresString("key_b_student_username", bean.getNickname());
                                                    setPresString("key_b_student_picUrl", bean.getPhoto());
                                                    Glide.with(BabyInfoActivity.this).load(bean.getPhoto()).into(binding.ivHead);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    binding.ivHead.removeCallbacks(showLoading);
                                                    dismissDialog();
                                                }
                                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload stops the chain before updateUserInfo, so
                                    // the profile and the stored photo URL stay unchanged.
                                    super.onError(e);
                                    binding.ivHead.removeCallbacks(showLoading);
                                    dismissDialog();
                                }
                            });
                    break;
            }

        }

    }

}
