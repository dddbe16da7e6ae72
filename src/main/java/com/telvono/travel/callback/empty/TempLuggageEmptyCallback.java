/*
 * Loads the circle-cropped luggage empty image on every bind and shows a String argument as the
 * message. The two buttons share one listener.
 */
package com.telvono.travel.callback.empty;

import android.view.View;
import android.widget.ImageView;

import com.telvono.travel.R;

import unnamed.BaseViewHolder;
import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class TempLuggageEmptyCallback extends BaseViewHolder {


    @Override
    public int getLayoutId() {
        return R.layout.layout_luggage_empty;
    }

    @Override
    public void bindData(Object o) {
        ImageView mResourceId = (ImageView) getView(R.id.vp_empty_img_iv);
        ImageLoader.load(mResourceId, R.mipmap.ic_luggage_empty, null, null, 0, new CircleCropTransform(mResourceId), null, null, null, 230, null);
        // Null data returns after the image has loaded, leaving the message unchanged; non-String
        // data clears it.
        if (o==null){
            return;
        }
        if (o instanceof String){
            setText(R.id.vp_empty_context_tv,(String) o);
        }else{
            setText(R.id.vp_empty_context_tv,null);
        }
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        //点击整个成员
        setOnClickListener(R.id.vp_add_temp_btn_tv,listener);
        // Both buttons get the same listener, which can tell them apart by the id of the clicked
        // view.
        setOnClickListener(R.id.vp_view_temp_btn_tv,listener);
    }
}
