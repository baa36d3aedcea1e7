package cn.drarovik.bcivastudent.ui.civababy;

import io.reactivex.functions.Consumer;

/**
 * Takes a photo once the camera permission is granted, otherwise asks the user to enable it.
 */
class PhotoPermissionConsumer implements Consumer<Boolean> {
    final BabyInfoActivity activity;

    PhotoPermissionConsumer(BabyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Same order as the photo dialog's take handler. If permission is denied, the photo dialog
        // stays open.
        if (aBoolean) {
            activity.takePhoto();
            activity.dismissPhotoDialog();
        } else {
            activity.showMsg("请前往手机设置页面开启相机权限");
        }
    }
}
