/*
 * A DialogFragment whose whole view is the library's loading layout; newInstance only constructs
 * it.
 */
package com.zalsalix.cclib.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.drarovik.bcivastudent.R

/**
 * Loading overlay: a spinner on a transparent window that a touch outside does not close.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cclib_loading_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart. The dialog is null when the fragment is used
        // as a plain embedded view, and the let skips that case.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            it.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
    }

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }
}
