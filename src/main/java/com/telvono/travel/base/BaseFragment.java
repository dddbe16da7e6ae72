/*
 * Fragment base that inflates its view binding by reflection from the subclass's type argument,
 * pads an optional header for the status bar, and reports lifecycle, visibility and click events
 * to the tracking helpers. onCreateView inflates and stores the binding. onViewCreated then
 * adjusts the header and calls initView and onViewReady in that order. onDestroyView drops the
 * binding again. The binding and the viewDestroyed flag are the shared state, so subclasses should
 * touch the binding only between view creation and destruction, and page events are reported under
 * getPageName.
 */
package com.telvono.travel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Analytics2;
import unnamed.DensityUtils;
import unnamed.HiltViewModelFactory;

/**
 * 自定义fragment基类，主要集成了viewbinding，并采集生命周期事件
 */
abstract public class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it holds a value only
     * while the fragment's view exists.
     */
    public T binding;
    /**
     * Starts true, becomes false as soon as view creation begins, and turns true again in
     * onDestroyView.
     */
    public boolean viewDestroyed = true;

    /**
     * 自动开启点击时事件采集
     *
     * @param view {@link View}
     */
    public static void trackViewClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 页面名称，用于事件采集
     */
    public String getPageName() {
        // Uses the runtime subclass's simple name, so a subclass named HomeFragment reports
        // "HomeFragment"; override it to report a different page.
        return getClass().getSimpleName();
    }

    /**
     * Runs from onViewCreated after the header has been padded, when the binding is already set.
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Runs right after initView in onViewCreated and before the view-created tracking call.
     */
    public void onViewReady() {
        // no-op
    }

    /**
     * Returns the field as it is; call hasBinding first when the view may already be gone.
     */
    @NonNull
    public final T getBinding() {
        return binding;
    }

    public final boolean isViewDestroyed() {
        return viewDestroyed;
    }

    public final boolean hasBinding() {
        return binding != null;
    }

    /**
     * Marks the view as live before inflating. If no binding comes back it returns null and leaves
     * the previous binding field untouched. Otherwise it stores the binding and returns its root.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDestroyed = false;
        ViewBinding newBinding = inflateBinding(container);
        if (newBinding == null) {
            return null;
        }
        binding = (T) newBinding;
        // Each tap on the root view is passed to trackViewClick.
        getBinding().getRoot().setOnClickListener(BaseFragment::trackViewClick);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The flag and binding are cleared before the superclass teardown, so isViewDestroyed and
        // hasBinding already report the destroyed state while it runs.
        viewDestroyed = true;
        binding = null;
        super.onDestroyView();
    }

    /**
     * Reads only the direct superclass's type arguments and returns the first ViewBinding class,
     * or the raw class of a parameterized one. For HomeFragment extends
     * BaseFragment<FragmentHomeBinding> it returns FragmentHomeBinding. For a subclass of
     * HomeFragment the generic superclass is plain HomeFragment, not a ParameterizedType, so it
     * returns null and no view is created.
     */
    @Nullable
    private Class<?> getBindingClass() {
        Type superClass = getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return null;
        }
        Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
        for (Type type : types) {
            if (type instanceof Class<?> && ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) type).getRawType();
                if (raw instanceof Class<?> && ViewBinding.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return null;
    }

    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with
     * attachToParent false, because a fragment's onCreateView must hand back an unattached root.
     * An exception thrown inside inflate is rethrown as its cause wrapped in a RuntimeException. A
     * reflection failure such as a missing inflate method is printed and yields null.
     */
    @Nullable
    private ViewBinding inflateBinding(@Nullable ViewGroup container) {
        try {
            Class<?> bindingClass = getBindingClass();
            Method inflate = bindingClass == null ? null : bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            if (inflate == null) {
                return null;
            }
            Object binding = inflate.invoke(null, getLayoutInflater(), container, false);
            if (binding == null) {
                return null;
            }
            return (ViewBinding) binding;
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar height is added both to a fixed header height and to its top padding, so
        // the header's content keeps its size below the bar. Example: a 56px header with a 24px
        // status bar becomes 80px tall with 24px more top padding. MATCH_PARENT and WRAP_CONTENT
        // are negative, so those heights stay as they are and only the padding grows.
        View headerView = getHeaderView();
        if (headerView != null) {
            int statusHeight = DensityUtils.getStatusBarHeight(getContext());
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            if (layoutParams != null && layoutParams.height >= 0) {
                layoutParams.height += statusHeight;
                headerView.setLayoutParams(layoutParams);
            }
            headerView.setPadding(headerView.getPaddingLeft(), headerView.getPaddingTop() + statusHeight, headerView.getPaddingRight(), headerView.getPaddingBottom());
        }
        // Subclass setup runs before the view-created event is sent to FragmentTrackHelper.
        initView(savedInstanceState);
        onViewReady();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The superclass's default factory is passed through HiltViewModelFactory.create, and the
     * result serves ViewModels requested without an explicit factory.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null skips all status bar padding in onViewCreated; override it to return the view that sits
     * under the status bar.
     */
    @Nullable
    public View getHeaderView() {
        return null;
    }

    /**
     * Same as the two-argument form with no extra properties.
     */
    public final void agentPageClick(@NonNull String eventName) {
        agentPageClick(eventName, null);
    }

    /**
     * The event is sent under getPageName; the properties map may be null.
     */
    public final void agentPageClick(@NonNull String eventName, @Nullable Map<String, Object> afterEventProperties) {
        Analytics2.trackClick(getPageName(), eventName, afterEventProperties);
    }

    /**
     * Same as agentPageView with no extra properties.
     */
    public final void agentPageView() {
        agentPageView(null);
    }

    public final void agentPageView(@Nullable Map<String, Object> afterEventProperties) {
        Analytics2.trackPageView(getPageName(), afterEventProperties);
    }

    /**
     * This override and the three below call the superclass first and then report the same event
     * to FragmentTrackHelper, so hide, show, pause, resume and visible-hint changes all reach
     * tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
