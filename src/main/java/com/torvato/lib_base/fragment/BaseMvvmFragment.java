/*
 * Subclasses fill in three hooks, which run in a fixed order for each view: initLayout and initBR
 * run during onCreateView, and initView runs in onViewCreated. So binding and viewModel are always
 * set before initView runs, and mContext is set even earlier, in onAttach. The view-model class is
 * read from the subclass's type arguments by reflection.
 */
package com.torvato.lib_base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates initLayout() through data binding, creates the view model of the class VM names and
 * binds it under initBR(), then hands the view to initView. mContext is the hosting activity.
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The provider is scoped to this fragment, so a re-created view gets the same view model
        // instance as before.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Index 1 is VM: for a class declared as extends BaseMvvmFragment<XBinding, XViewModel>,
        // this yields XViewModel. It holds only for a direct subclass with concrete type
        // arguments; otherwise the cast above fails.
        return (Class<VM>) type.getActualTypeArguments()[1];
    }
}
