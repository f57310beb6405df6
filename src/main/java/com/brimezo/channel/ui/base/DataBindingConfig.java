package com.brimezo.channel.ui.base;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * What a page hands to BaseActivity or BaseFragment to build its binding: the layout to inflate,
 * the state view model that goes into the binding's vm variable, and extra variables keyed by
 * their BR id, which are set after the fixed ones in the order they were added.
 */
public class DataBindingConfig {

    private final int layout;

    private final Object stateViewModel;

    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(@LayoutRes int layout, Object stateViewModel) {
        this.layout = layout;
        this.stateViewModel = stateViewModel;
    }

    @LayoutRes
    public int getLayout() {
        return layout;
    }

    public Object getStateViewModel() {
        return stateViewModel;
    }

    @NonNull
    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    /**
     * Returns this config so calls can be chained; a second value for the same id replaces the
     * first.
     */
    @NonNull
    public DataBindingConfig addBindingParam(int variableId, Object object) {
        bindingParams.put(variableId, object);
        return this;
    }
}
