/*
 * Base for dialog fragments whose layout comes from the ViewBinding named as a type argument in a
 * subclass's extends clause, found by reflection. onCreateView inflates the binding and clears
 * viewDestroyed. onViewCreated then applies cancelability, installs the outside-touch handler, and
 * calls initView and afterViewCreated. onStart reapplies every window getter through setupWindow
 * each time the dialog starts, so overriding a getter changes the window on the next start.
 * onDestroyView drops the binding, so view work must stay between those two calls.
 */
package com.telvono.travel.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Analytics2;
import unnamed.HiltViewModelFactory;

/**
 * 自定义弹窗基类：viewbinding，窗口大小/位置/动画/遮罩由子类给出，点击弹窗内容以外关闭
 */
public abstract class BaseDialog<T extends ViewBinding> extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that span getBinding returns null,
     * so code that may run once the view is gone should check hasBinding first.
     */
    private T binding;
    /**
     * True until onCreateView runs and again once onDestroyView has run; isViewDestroyed reads it.
     */
    private boolean viewDestroyed = true;

    /**
     * Called from onViewCreated after setCancelable and the touch listener are in place and before
     * afterViewCreated; the binding is already inflated here.
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /** Runs after initView, once the view is in place. */
    public void afterViewCreated() {
    }

    /** Runs when the dialog window is shown. */
    public void onShow() {
    }

    /** Runs when the dialog goes away, however it was closed. */
    public void onDismiss() {
    }

    /** Lets the dialog's window extend over the status bar, or keeps it below. */
    public final void setFullScreen(boolean fullScreen) {
        // Does nothing while there is no dialog or window yet; setupWindow never touches this
        // flag, so a later onStart keeps what was set here.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Read by setupWindow only when neither isFullScreen nor isFullWidth is true; otherwise the
     * width is MATCH_PARENT.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Ignored when isFullScreen is true, which forces MATCH_PARENT.
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Becomes the window's gravity; getDialogLocationY is an offset from this position.
     */
    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    /** The window animation style, 0 for none. */
    public int getDialogAnimations() {
        // setupWindow skips setWindowAnimations for 0, so the window keeps whatever animation its
        // theme gives.
        return 0;
    }

    /** How far the window moves down from its gravity position, in pixels. */
    public float getDialogLocationY() {
        // Cast to int in setupWindow, so any fraction is dropped: 12.7 becomes 12.
        return 0f;
    }

    /** How dark the screen behind the dialog gets, 0 to 1. */
    public float getDialogAmount() {
        // Stored as dimAmount on every setupWindow, but it only shows while getShowsDim keeps
        // FLAG_DIM_BEHIND set.
        return 0.5f;
    }

    /**
     * True overrides both getDialogWidth and getDialogHeight with MATCH_PARENT.
     */
    public boolean isFullScreen() {
        return false;
    }

    /** Whether the window spans the screen's width, whatever getDialogWidth gives. */
    public boolean isFullWidth() {
        return false;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public boolean getShowsDim() {
        return true;
    }

    /**
     * Read in two places: onCreateDialog hands it to the platform's own outside-touch cancel, and
     * the touch listener in onViewCreated checks it on each finger lift.
     */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /** Key listener of the dialog window; none unless a dialog handles keys itself. */
    @Nullable
    public DialogInterface.OnKeyListener getKeyListener() {
        // Read once in onCreateDialog, so a different listener returned later has no effect on the
        // dialog already built.
        return null;
    }

    /**
     * Applied in onViewCreated through setCancelable, which also decides whether back presses
     * cancel the dialog.
     */
    public boolean isDialogCancelable() {
        return true;
    }

    /** Whether touches that no view took are checked against isTouchInDialog at all. */
    public boolean isTouchCheckEnabled() {
        return true;
    }

    /** Whether a touch that no view took lies on the dialog's content; touches outside it close the dialog. */
    public boolean isTouchInDialog(MotionEvent event) {
        return hasBinding() && isPointInView(getBinding().getRoot(), event);
    }

    /**
     * Used as the fragment tag by show(FragmentManager).
     */
    public String getTagName() {
        return getClass().getSimpleName();
    }

    /** 页面名称，用于事件采集 */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @NonNull
    public T getBinding() {
        return binding;
    }

    public final boolean hasBinding() {
        return binding != null;
    }

    public final boolean isViewDestroyed() {
        return viewDestroyed;
    }

    public final boolean isPointInView(@Nullable View view, @Nullable MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        // getLocationOnScreen fills the view's top-left x then y, and getRawX/getRawY are screen
        // coordinates too. Edges count as inside: a view at (100, 200) sized 300 by 400 contains
        // raw points with x from 100 to 400 and y from 200 to 600.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    /**
     * Skips when there is no manager, when the manager's state is already saved (a commit then
     * would throw), or when this fragment is already added, so repeated calls don't stack copies.
     */
    public void show(@Nullable FragmentManager manager) {
        if (manager == null || manager.isStateSaved() || isAdded()) {
            return;
        }
        show(manager, getTagName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared before inflating, so isViewDestroyed is already false while initView runs.
        viewDestroyed = false;
        binding = inflateBinding(inflater, container);
        // A null binding means no ViewBinding type argument was found; the fragment then has no
        // view and the framework skips onViewCreated.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(isDialogCancelable());
        // The listener sits on the root view, so it only sees touches no child consumed. Returning
        // true for ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming here. A
        // lift outside isTouchInDialog dismisses, allowing state loss, so it works even after the
        // host has saved its state.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isCancelableOnTouchOutside() && isTouchCheckEnabled() && !isTouchInDialog(event)) {
                dismissAllowingStateLoss();
                return true;
            }
            return event.getAction() == MotionEvent.ACTION_DOWN;
        });
        initView(savedInstanceState);
        afterViewCreated();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // onShow fires each time the dialog window is shown.
        dialog.setOnShowListener(d -> onShow());
        dialog.setOnKeyListener(getKeyListener());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window exists and the settings
        // are reapplied on every start.
        setupWindow();
    }

    /** Sizes, places, dims and animates the dialog's window as the subclass gives them; onStart runs it too. */
    public void setupWindow() {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent background and zero decor padding make the binding's root the visible
        // edge, so the size from the getters is the content's own.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = isFullScreen() || isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : getDialogWidth();
        params.height = isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : getDialogHeight();
        params.gravity = getDialogGravity();
        params.dimAmount = getDialogAmount();
        params.y = (int) getDialogLocationY();
        window.setAttributes(params);
        if (getShowsDim()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (getDialogAnimations() != 0) {
            window.setWindowAnimations(getDialogAnimations());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancel and dismiss both end here, so the hook and the listener run once per close.
        super.onDismiss(dialog);
        onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Held only by this fragment instance, so it is not restored when the fragment is recreated
     * from saved state.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /** Told when the dialog goes away; returns the dialog for show(). */
    public BaseDialog<T> setDismissListenerChained(@Nullable DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    @Override
    public void onDestroyView() {
        // The flag is set and the binding dropped before super runs, so anything reacting to the
        // view's teardown already sees them cleared.
        viewDestroyed = true;
        binding = null;
        super.onDestroyView();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this dialog go through the factory HiltViewModelFactory
        // builds around the default one.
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

    @SuppressWarnings("unchecked")
    @Nullable
    private T inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding class is the first ViewBinding type argument found up the class chain.
        for (Class<?> c = getClass(); c != null && c != BaseDialog.class; c = c.getSuperclass()) {
            // getGenericSuperclass keeps the type arguments written in each extends clause; a
            // plain subclass of a concrete dialog has none and is skipped, so the search moves on
            // to its parent.
            Type superClass = c.getGenericSuperclass();
            if (!(superClass instanceof ParameterizedType)) {
                continue;
            }
            for (Type type : ((ParameterizedType) superClass).getActualTypeArguments()) {
                // Only a concrete class argument qualifies; a type variable such as T in a generic
                // intermediate base is passed over.
                if (type instanceof Class<?> && ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                    try {
                        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean)
                        // with attach false; the fragment itself, not the inflater, adds the root
                        // to the container.
                        return (T) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + type, e);
                    }
                }
            }
        }
        // Reached when no ViewBinding argument exists below BaseDialog; onCreateView then returns
        // no view.
        return null;
    }
}
