/*
 * Binds a NormalData object into an empty-state layout with an image, two message lines, a divider
 * line and a button, and sends clicks from the button alone. Each text view is shown only when its
 * text is non-empty. The button background, image and image offset are applied only when set. Null
 * or any other kind of data leaves the view untouched.
 */
package com.telvono.travel.callback.empty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvono.travel.R;
import com.telvono.travel.entity.empty.NormalData;

import unnamed.BaseViewHolder;

public final class EmptyCallback extends BaseViewHolder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void bindData(Object o) {
        if (o instanceof NormalData){
            if (!(((NormalData) o).getHint()==null || ((NormalData) o).getHint().length()==0)){
                setVisibility(R.id.vp_empty_message_tv,View.VISIBLE);
            }else{
                setVisibility(R.id.vp_empty_message_tv,View.GONE);
            }

            // The button needs both getBtnShow true and non-empty text; either one missing hides
            // it.
            if (((NormalData) o).getBtnShow() && !(((NormalData) o).getBtnText()==null || ((NormalData) o).getBtnText().length()==0)){
                setVisibility(R.id.vp_empty_btn_tv,View.VISIBLE);
            }else{
                setVisibility(R.id.vp_empty_btn_tv,View.GONE);
            }

            if (!(((NormalData) o).getHintOne()==null || ((NormalData) o).getHintOne().length()==0)){
                setVisibility(R.id.vp_empty_message_one_tv,View.VISIBLE);
            }else{
                setVisibility(R.id.vp_empty_message_one_tv,View.GONE);
            }

            setVisibility(R.id.vp_line,((NormalData) o).getShowLine()?View.VISIBLE:View.GONE);

            // Null keeps whatever background the layout already has.
            if (((NormalData) o).getBtnResId()!=null){
                setBackgroundResource(R.id.vp_empty_btn_tv,((NormalData) o).getBtnResId().intValue());
            }

            // Texts are written even into views hidden above.
            setText(R.id.vp_empty_message_tv,((NormalData) o).getHint());
            setText(R.id.vp_empty_message_one_tv,((NormalData) o).getHintOne());
            setText(R.id.vp_empty_btn_tv,((NormalData) o).getBtnText());
            if (((NormalData) o).getResId()!=null)
                setImageResource(R.id.vp_empty_img_iv,((NormalData) o).getResId());

            // Zero keeps the layout's own margin; otherwise, for example, 40 gives a 40-pixel top
            // margin. The cast requires the image's parent to be a LinearLayout.
            if (((NormalData) o).getY()!=0){
                ImageView imageView= (ImageView) getView(R.id.vp_empty_img_iv);
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) (imageView!=null ? imageView.getLayoutParams() : null);
                if (layoutParams!=null) {
                    layoutParams.topMargin = ((NormalData) o).getY();
                }
            }

        }
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        setOnClickListener(R.id.vp_empty_btn_tv,listener);
    }
}
