/*
 * Base fragment that builds a data-bound view from a subclass-supplied config and keeps the status
 * and navigation bars in step with a fragment-scoped bar view model. onCreate fetches the app-wide
 * shared model, creates the bar model and calls initData, all before onCreateView inflates the
 * layout and binds both models. Bar observers are attached on each resume and removed on each
 * pause, so bar changes apply only while resumed. Lifecycle events are also forwarded to the
 * Sensors Data tracker, and helpers open DialogFrg dialogs.
 */
package com.brimezo.channel.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brimezo.channel.ui.base.DataBindingConfig;

import com.blankj.utilcode.util.BarUtils;
import com.brimezo.channel.App;
import com.brimezo.channel.ui.view.DialogFrg;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.SystemBarViewModel;
import com.brimezo.channel.vm.state.SystemBarViewModelFactory;
import com.chad.library.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class BaseFragment extends Fragment {
    /**
     * Null until onCreateView runs, so initData, which runs in onCreate, cannot use it.
     */
    public ViewDataBinding binding;
    public SharedViewModel sharedViewModel;
    public SystemBarViewModel systemBarViewModel;

    // Fragment 范围的 ViewModelProvider，首次使用时创建
    public ViewModelProvider fragmentViewModelProvider;

    public BaseFragment() {
    }

    /**
     * Read on each view creation; supplies the layout id, the model bound as vm and any extra
     * binding variables.
     */
    public abstract DataBindingConfig getBindingConfig();

    /**
     * Runs at the end of onCreate, after both view models exist but before any view or binding has
     * been created.
     */
    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AppCompatActivity activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes from the application's provider, so fragments asking for it share one instance.
        this.sharedViewModel = App.getInstance()
                .getAppViewModelProvider()
                .get(SharedViewModel.class);
        initSystemBarViewModel();

        initData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig dataBindingConfig = getBindingConfig();

        binding = DataBindingUtil.inflate(inflater, dataBindingConfig.getLayout(), container, false);
        // Needed for LiveData in layout expressions to be observed; the owner is the fragment
        // itself, not its view.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, dataBindingConfig.getStateViewModel());
        binding.setVariable(BR.sm, sharedViewModel);

        // Extra variables are set after the two fixed ones, so a key equal to BR.vm or BR.sm overrides
        // them.
        SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }

        return binding.getRoot();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Runs before the tracking call; from here until the next resume, bar LiveData changes are
        // not applied.
        removeSystemBarObservers();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // A newly added observer receives each LiveData's latest value, so returning to this
        // fragment reapplies its bar colors and modes.
        observeSystemBar();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Unchecked cast: the caller picks T, and a wrong type fails with ClassCastException where the
     * result is assigned.
     */
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }

    public <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        // Created lazily and cached, so repeated calls with the same class return the same
        // fragment-scoped instance.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Cached at the first call; if the fragment had no activity then, the provider stays
        // fragment-scoped for later calls too.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(getActivity() != null ? getActivity() : this);
        }
        return activityViewModelProvider.get(modelClass);
    }

    // Activity 范围的 ViewModelProvider，没有 Activity 时退回到 Fragment 自身
    public ViewModelProvider activityViewModelProvider;
    public SharedViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    public SystemBarViewModel getSystemBarViewModel() {
        return systemBarViewModel;
    }

    // ------------------------------
    // System UI Stuff
    // ------------------------------

    public final void initSystemBarViewModel() {
        // The factory, given four nulls, is used only when this fragment's store holds no
        // SystemBarViewModel yet; otherwise the existing instance is returned.
        systemBarViewModel = new ViewModelProvider(
                this,
                new SystemBarViewModelFactory(null, null, null, null)
        ).get(SystemBarViewModel.class);
    }


    private void applyStatusBarColor(Integer color) {
        // A null value means nothing to apply, so the current bar color is left as it is.
        if (color == null) {
            return;
        }

        // Below API 23 (M) the requested color is ignored and the status bar is set to black.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            BarUtils.setStatusBarColor(getActivity(), color);
        } else {
            BarUtils.setStatusBarColor(getActivity(), Color.BLACK);
        }
    }

    private void applyStatusBarDarkMode(Boolean darkMode) {
        if (darkMode == null) {
            return;
        }

        // The flag is passed unchanged to BarUtils as its light-mode argument.
        BarUtils.setStatusBarLightMode(getActivity(), darkMode);
    }

    private void applyNavigationBarColor(Integer color) {
        if (color == null) {
            return;
        }

        // Below API 26 (O) the navigation bar is set to black instead of the requested color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            BarUtils.setNavBarColor(getActivity(), color);
        } else {
            BarUtils.setNavBarColor(getActivity(), Color.BLACK);
        }
    }

    private void applyNavigationBarDarkMode(Boolean darkMode) {
        if (darkMode == null) {
            return;
        }

        BarUtils.setNavBarLightMode(getActivity(), darkMode);
    }

    /**
     * Each call adds new observers with the fragment as lifecycle owner, which is why onPause
     * removes them before onResume adds them again.
     */
    public final void observeSystemBar() {
        // bar 相关的 ui
        systemBarViewModel.getStatusBarColorLiveData().observe(this, this::applyStatusBarColor);
        systemBarViewModel.getStatusBarLightLiveData().observe(this, this::applyStatusBarDarkMode);
        systemBarViewModel.getNavigationBarColorLiveData().observe(this, this::applyNavigationBarColor);
        systemBarViewModel.getNavigationBarLightLiveData().observe(this, this::applyNavigationBarDarkMode);
    }

    public final void removeSystemBarObservers() {
        systemBarViewModel.getStatusBarColorLiveData().removeObservers(this);
        systemBarViewModel.getStatusBarLightLiveData().removeObservers(this);
        systemBarViewModel.getNavigationBarColorLiveData().removeObservers(this);
        systemBarViewModel.getNavigationBarLightLiveData().removeObservers(this);
    }


    public void showCustomDialog(String title, View view, DialogFrg.DialogButton pb, DialogFrg.DialogButton nb, DialogFrg.DialogButtonListener listener) {
        DialogFrg f = new DialogFrg();
        // Needs an attached fragment: getActivity() is dereferenced, so calling after detach
        // throws NullPointerException.
        f.showCustomView(this.getActivity().getSupportFragmentManager(), title, view, pb, nb, listener);
    }

    // #SIMPLE DIALOGS
    public void showSimpleDialog(String title, String msg, DialogFrg.DialogButton positiveButton) {
        // The given button goes into the second button slot with the first slot null, and no
        // listener is set.
        showDialog(title, msg, null, positiveButton, null);
    }

    public void showDialogWithDismiss(String title, String msg, DialogFrg.DialogButton btn,
                                      DialogFrg.DialogButtonListener listener) {
        // Same slot layout as showSimpleDialog, but with a listener.
        showDialog(title, msg, null, btn, listener);
    }

    public void showDialog(String title, String msg,
                           DialogFrg.DialogButton positiveButton, DialogFrg.DialogButton negativeButton,
                           DialogFrg.DialogButtonListener listener) {
        DialogFrg f = new DialogFrg();
        // Builds a new DialogFrg on every call and shows it through the activity's fragment
        // manager, so an attached fragment is required here too.
        f.showDialog(this.getActivity().getSupportFragmentManager(),
                title, msg, positiveButton, negativeButton, listener);
    }
}
