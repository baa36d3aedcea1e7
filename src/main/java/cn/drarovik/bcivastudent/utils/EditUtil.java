/*
 * Makes an EditText refuse copy and paste by turning off long press and text selection and
 * installing a callback that vetoes the action menus.
 */
package cn.drarovik.bcivastudent.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * 输入框工具类
 */
public class EditUtil {

    /**
     * 禁止输入框的复制、粘贴：不响应长按，选择和插入的操作菜单都不弹出。
     */
    public static void disableCopyAndPaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // false cancels the action mode, so no copy/paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // These callbacks run only once a mode exists, which onCreateActionMode already
                // prevents.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setCustomSelectionActionModeCallback(callback);
        // The same callback also blocks the insertion-handle menu, where paste appears; this
        // setter exists from API 23.
        editText.setCustomInsertionActionModeCallback(callback);
    }
}
