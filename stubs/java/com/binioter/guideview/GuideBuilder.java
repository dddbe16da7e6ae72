// Stand-in for the guideview library (com.binioter.guideview), which Maven Central does not
// serve: builds a guide that dims the screen, cuts out its target and shows components beside
// it. The app's callers use the one-letter names of an obfuscated copy and, in one place, the
// full names; both are here. h, i, j, o, l and e are taken and have no effect in this stand-in.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDecorator;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface b extends OnVisibilityChangedListener {
    }

    View target;
    int alpha;
    boolean autoDismiss;
    int enterAnimationId;
    int exitAnimationId;
    ItemDecorator highlight;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        target = view;
        return this;
    }

    public GuideBuilder n(View view) {
        return setTargetView(view);
    }

    /** Alpha of the dimmed overlay, 0 to 255. */
    public GuideBuilder c(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Whether a touch anywhere dismisses the guide. */
    public GuideBuilder d(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** Enter animation (res/anim). */
    public GuideBuilder f(int animationId) {
        enterAnimationId = animationId;
        return this;
    }

    /** Exit animation (res/anim). */
    public GuideBuilder g(int animationId) {
        exitAnimationId = animationId;
        return this;
    }

    public GuideBuilder m(ItemDecorator highlight) {
        this.highlight = highlight;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder a(Component component) {
        return addComponent(component);
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder k(b listener) {
        return setOnVisibilityChangedListener(listener);
    }

    public GuideBuilder h(int value) {
        return this;
    }

    public GuideBuilder i(int value) {
        return this;
    }

    public GuideBuilder j(boolean value) {
        return this;
    }

    public GuideBuilder o(boolean value) {
        return this;
    }

    public GuideBuilder l(boolean value) {
        return this;
    }

    public GuideBuilder e(long value) {
        return this;
    }

    public a createGuide() {
        return new a(this);
    }

    public a b() {
        return createGuide();
    }
}
