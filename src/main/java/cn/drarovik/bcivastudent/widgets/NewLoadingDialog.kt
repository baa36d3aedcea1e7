/*
 * Shows a non-cancelable loading overlay: a DialogFragment whose layout holds an image spun by a
 * rotation animation. onViewCreated starts the spin and makes the window unfocusable until it is
 * shown. onStart strips the frame by setting a transparent background, removing the dim and hiding
 * the title divider. Callers get an instance from newInstance and call show.
 */
package cn.drarovik.bcivastudent.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import cn.drarovik.bcivastudent.R
import cn.drarovik.bcivastudent.utils.ScreenUtil

class NewLoadingDialog : DialogFragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_loading_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rotateAnim = AnimationUtils.loadAnimation(context,R.anim.rotate_anim)
        rotateAnim.interpolator = LinearInterpolator()//匀速
        view.findViewById<ImageView>(R.id.img_loading).startAnimation(rotateAnim)

        //显示前窗口不获取焦点，显示后恢复并全屏
        dialog!!.window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // The listener fires later, once the window is on screen, so the flag set above is cleared
        // only after display; the null check guards the dialog at that later moment.
        dialog!!.setOnShowListener {
            if (dialog != null) {
                dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                ScreenUtil.fullScreen(dialog!!.window!!)
            }
        }
    }

    companion object {
        fun newInstance(): NewLoadingDialog {
            val dialog = NewLoadingDialog()
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // getIdentifier returns 0 when the platform has no titleDivider; findViewById then
            // yields null and the safe call skips the recolour.
            val divierId = resources.getIdentifier("titleDivider", "id", "android")
            val divier = dialog.findViewById<View>(divierId)
            divier?.setBackgroundColor(resources.getColor(android.R.color.transparent))

            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))

            val params = dialog.window!!.attributes
            params.dimAmount = 0.0f
            dialog.window!!.attributes = params
        }
    }

    /**
     * A fragment commit after the host's state is saved throws IllegalStateException; that
     * exception is swallowed here, so the dialog simply doesn't appear.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }

    }
}
