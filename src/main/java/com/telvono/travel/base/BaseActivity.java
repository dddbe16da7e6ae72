/*
 * Base for screens whose ViewBinding is found by reflection from the type argument and inflated in
 * onCreate. It then applies status and navigation bar heights to the views the subclass's hooks
 * return, and finally calls setupViews and then setupListeners. ViewModels come from a factory
 * wrapped by HiltViewModelFactory. Analytics events carry getPageName, and the clipboard hook runs
 * whenever the window gains focus in mode 0.
 */
package com.telvono.travel.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Analytics2;
import unnamed.HiltViewModelFactory;

/**
 * 自定义activity基类：根据泛型参数加载viewbinding，并采集页面事件
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before setupViews runs, and stays null when no ViewBinding type argument is
     * found; hasBinding tells the two cases apart.
     */
    private T binding;
    /**
     * 0: the clipboard is checked whenever the window gains focus; other values leave it to the
     * screen.
     */
    private int clipboardMode = 0;

    /**
     * Runs at the end of onCreate, after the content view is set, so the binding's views are
     * ready.
     */
    public abstract void setupViews(@Nullable Bundle savedInstanceState);

    /**
     * Runs right after setupViews in onCreate.
     */
    public abstract void setupListeners();

    /**
     * 页面名称，用于事件采集
     */
    public String getPageName() {
        // For example, a subclass named HomeActivity reports "HomeActivity".
        return getClass().getSimpleName();
    }

    /**
     * The view that takes the status bar's height, or null.
     */
    @Nullable
    public View getInsetsTargetView() {
        return null;
    }

    /**
     * The view that takes the navigation bar's height, or null.
     */
    @Nullable
    public View getBottomView() {
        return null;
    }

    /**
     * The view drawn under the status bar, which takes the status bar's height as its top padding,
     * or null.
     */
    @Nullable
    public View getContainerView() {
        return null;
    }

    /**
     * Lays the screen out under a transparent status bar with dark icons; getInsetsTargetView
     * takes the bar's height.
     */
    public void setupStatusBar() {
        // Once the window stops fitting system windows, content draws under the bars. Bar heights
        // then have to be applied by hand, which the insets listener in onCreate does. onCreate
        // does not call this method itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    @NonNull
    public T getBinding() {
        return binding;
    }

    public T getMViewBinding() {
        return binding;
    }

    public final boolean hasBinding() {
        return binding != null;
    }

    public void setClipboardMode(int mode) {
        clipboardMode = mode;
    }

    /**
     * Empty hook for subclasses to read the clipboard.
     */
    public void checkClipboard() {
    }

    /**
     * True between onResume and onPause.
     */
    public final boolean isActivityResumed() {
        // RESUMED is the highest lifecycle state, so isAtLeast is true only while resumed.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * The elapsedRealtime of the last Back press that showed the hint, or 0 before the first one.
     */
    private long lastBackTime;

    /**
     * True for a Back pressed within two seconds of the one before; otherwise shows the exit hint.
     */
    public boolean confirmExit() {
        long now = android.os.SystemClock.elapsedRealtime();
        // For example, a first press at 10 000 ms stores the time and shows the hint. A press at
        // 11 500 returns true, while one at 12 500 shows the hint again and restarts the window.
        // elapsedRealtime ignores wall-clock changes.
        if (lastBackTime != 0 && now - lastBackTime < 2000) {
            return true;
        }
        lastBackTime = now;
        unnamed.ToastUtils2.show(this, com.telvono.travel.R.string.exit_app_hint);
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is null the content view is not set here, and the subclass must set it in
        // setupViews.
        binding = inflateBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
            // The hooks are read once, after setContentView so the binding's views exist; views
            // returned later are never resized.
            View target = getInsetsTargetView();
            View container = getContainerView();
            View bottom = getBottomView();
            if (target != null || container != null || bottom != null) {
                ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
                    int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                    ViewGroup.LayoutParams params = target == null ? null : target.getLayoutParams();
                    // Layout params are only written when the height differs, so repeated inset
                    // dispatches do not request layout again.
                    if (params != null && params.height != top) {
                        params.height = top;
                        target.setLayoutParams(params);
                    }
                    if (container != null && container.getPaddingTop() != top) {
                        container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
                    }
                    ViewGroup.LayoutParams bottomParams = bottom == null ? null : bottom.getLayoutParams();
                    int navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    if (bottomParams != null && bottomParams.height != navigation) {
                        bottomParams.height = navigation;
                        bottom.setLayoutParams(bottomParams);
                    }
                    // Returning the insets unconsumed lets child views receive them too.
                    return insets;
                });
            }
        }
        setupViews(savedInstanceState);
        setupListeners();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The clipboard can only be read while the window has focus.
        if (hasFocus && clipboardMode == 0) {
            checkClipboard();
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private T inflateBinding() {
        // The binding class is the first ViewBinding type argument found up the class chain.
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            Type superClass = c.getGenericSuperclass();
            if (!(superClass instanceof ParameterizedType)) {
                continue;
            }
            for (Type type : ((ParameterizedType) superClass).getActualTypeArguments()) {
                if (type instanceof Class<?> && ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                    try {
                        // Generated binding classes have a static inflate(LayoutInflater), so it
                        // is invoked with a null receiver.
                        return (T) ((Class<?>) type).getMethod("inflate", LayoutInflater.class)
                                .invoke(null, getLayoutInflater());
                    } catch (ReflectiveOperationException e) {
                        // A binding without that method makes onCreate fail at once, with the
                        // cause attached.
                        throw new IllegalStateException("Cannot inflate " + type, e);
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void trackPageView() {
        trackPageView(null);
    }

    public final void trackPageView(@Nullable Map<String, Object> properties) {
        Analytics2.trackPageView(getPageName(), properties);
    }

    public final void trackPageClick(@NonNull String eventName) {
        trackPageClick(eventName, null);
    }

    public final void trackPageClick(@NonNull String eventName, @Nullable Map<String, Object> properties) {
        Analytics2.trackClick(getPageName(), eventName, properties);
    }
}
