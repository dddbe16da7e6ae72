/*
 * Base view holder whose subclasses implement the loaded, loading and no-data states;
 * click-listener binding only delegates upward.
 */
package unnamed;

import android.view.View;

public abstract class LoadableView extends BaseViewHolder {
    @Override
    public final void bindClickListener(View.OnClickListener l) {
        super.bindClickListener(l);
    }

    public abstract void onLoaded();

    public abstract void onLoading();

    public abstract void onNoData();
}
