package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view the adapter shows in place of rows (empty view, load view): its layout, built once, then
 * given the click listener and data.
 */
public abstract class BaseViewHolder {
    public View rootView;
    public View.OnClickListener clickListener;

    public abstract int getLayoutId();

    public void onViewCreated(View view) {
        this.rootView = view;
    }

    public void bindClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (rootView != null) {
            rootView.setOnClickListener(clickListener);
        }
    }

    /** Null until the adapter has built the layout; createEmptyView binds the listener and data again then. */
    public View getView(int viewId) {
        return rootView == null ? null : rootView.findViewById(viewId);
    }

    public void setVisibility(int viewId, int visibility) {
        if (rootView != null) getView(viewId).setVisibility(visibility);
    }

    public void setText(int viewId, int stringRes) {
        if (rootView != null) ((TextView) getView(viewId)).setText(stringRes);
    }

    public void setText(int viewId, CharSequence text) {
        if (rootView != null) ((TextView) getView(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        if (rootView != null) ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setBackgroundResource(int viewId, int resId) {
        if (rootView != null) getView(viewId).setBackgroundResource(resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        if (rootView != null) getView(viewId).setOnClickListener(listener);
    }

    public void bindData(Object data) {
    }

    public void onDestroy() {
        rootView = null;
        clickListener = null;
    }
}
