package com.zalsalix.cclib.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsalix.cclib.widget.LoadingDialog;

/**
 * Fragment counterpart of BaseMvvmActivity: inflates the layout from getLayoutId with its
 * binding, makes the view model from getViewModel's class, binds it under initVariableId,
 * follows its UI events while the view exists, calls _initView and then registers the model for
 * this fragment's lifecycle. The model's startActivity and finish act on the host activity; its
 * loading dialog is shown from this fragment.
 */
public abstract class CCBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(getViewModel());
        binding.setVariable(initVariableId(), viewModel);
        registerUIChangeLiveDataCallBack();
        _initView(savedInstanceState);
        // The fragment is already created here, so the model's onCreate runs during this call,
        // after _initView as on a screen.
        getLifecycle().addObserver(viewModel);
        viewModel.registerRxBus();
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.Companion.newInstance();
                }
                if (!loadingDialog.isAdded()) {
                    loadingDialog.show(getChildFragmentManager(), "loadingDialog");
                }
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                startActivity(intent);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void _initView(Bundle savedInstanceState);

    public abstract int initVariableId();

    protected abstract Class<VM> getViewModel();
}
