/*
 * Loads the luggage empty image with a circle crop on every bind, then shows a String argument as
 * the message. Clicks on the whole container go to the listener.
 */
package com.telvono.travel.callback.empty;

import android.view.View;
import android.widget.ImageView;

import com.telvono.travel.R;

import unnamed.BaseViewHolder;
import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class LuggageTempEmptyCallback extends BaseViewHolder {


    @Override
    public int getLayoutId() {
        return R.layout.layout_luggage_temp_empty;
    }

    @Override
    public void bindData(Object o) {
        ImageView mResourceId = (ImageView) getView(R.id.vp_empty_img_iv);
        ImageLoader.load(mResourceId, R.mipmap.ic_luggage_empty, null, null, 0, new CircleCropTransform(mResourceId), null, null, null, 230, null);
        // The image is loaded before this check, so null data still shows it but leaves the
        // message text unchanged.
        if (o==null){
            return;
        }
        if (o instanceof String){
            setText(R.id.vp_empty_context_tv,(String) o);
        }else{
            // Any non-String data clears the message.
            setText(R.id.vp_empty_context_tv,null);
        }
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        //点击整个成员
        setOnClickListener(R.id.vp_space_temp_clay,listener);
    }
}
