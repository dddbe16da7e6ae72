/*
 * EditText that stays focusable in touch mode and, from API 35 on, turns off the locale-preferred
 * minimum line height. The shorter constructors fall back to editTextStyle and null attributes.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class AppEditText extends AppCompatEditText {

   public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setFocusableInTouchMode(true);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         this.setLocalePreferredLineHeightForMinimumUsed(false);
      }
   }

   public AppEditText(Context context, AttributeSet attrs) {
      this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
   }

   public AppEditText(Context context) {
      this(context, (AttributeSet)null);
   }
}
