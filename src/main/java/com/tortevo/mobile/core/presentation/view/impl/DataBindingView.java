package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A view made from a data-binding layout; subclasses set its views up in {@link #initViewComponents}. */
public abstract class DataBindingView<B extends ViewDataBinding, VM, L> {
    private final int layoutRes;
    private B binding;

    public DataBindingView(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /** Inflates the layout through data binding for {@code parent} (not attached) and returns its root. */
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        initViewComponents(binding.getRoot());
        return binding.getRoot();
    }

    protected void initViewComponents(View rootView) {
    }

    public B getBinding() {
        return binding;
    }

    public Context getViewContext() {
        return binding.getRoot().getContext();
    }
}
