package com.zalsalix.cclib.base.imp;

import android.support.annotation.NonNull;

import com.zalsalix.cclib.base.BaseViewModel;

/**
 * Model of one list item. It holds the screen's view model, so item clicks can be handed back to
 * the screen.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
