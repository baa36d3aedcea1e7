/*
 * Fragment counterpart of BaseActivity: it maps CCBaseFragment's layout, binding variable,
 * view-model class and view setup hooks onto four abstract methods that each subclass implements.
 */
package cn.drarovik.bcivastudent.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalsalix.cclib.base.CCBaseFragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends ViewControl> extends CCBaseFragment<V, VM> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflaterLayoutId();
    }

    @Override
    protected void _initView(Bundle savedInstanceState) {
        // The saved-state Bundle is not passed on, so initView gets no access to it through this
        // path.
        initView();
    }

    @Override
    public int initVariableId() {
        return getVariableId();
    }

    @Override
    protected Class<VM> getViewModel(){
        return getViewControl();
    }

    public abstract int inflaterLayoutId();
    public abstract void initView();
    public abstract int getVariableId();
    public abstract Class<VM> getViewControl();
}
