/*
 * Wraps the item_edit_plan_select_city layout, whose only view is a plain TextView used as both
 * root and cityText. inflate builds that view and defers to bind, which rejects null and then
 * casts.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_edit_plan_select_city layout XML file.
 */
public final class ItemEditPlanSelectCityBinding implements ViewBinding {

  @NonNull
   public final TextView root;

  /**
   * Holds the same TextView as root.
   */
  @NonNull
   public final TextView cityText;

   

  public ItemEditPlanSelectCityBinding(
      @NonNull TextView rootView,
      @NonNull TextView cityText
      ) {
    this.root = rootView;
    this.cityText = cityText;
  }

  @Override
   public TextView getRoot() {
    return root;
  }

   public static ItemEditPlanSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemEditPlanSelectCityBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Inflating against parent without attaching supplies parent's layout params. The conditional
    // addView then attaches only on request, and it needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_edit_plan_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemEditPlanSelectCityBinding bind(@NonNull View rootView) {
    // Run-time guard, since @NonNull does not stop a null argument. If fail returns, null comes
    // back.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // The root view itself is the city text.
    TextView cityText = (TextView) rootView;
    
    // A root that is not a TextView makes this cast throw ClassCastException.
    return new ItemEditPlanSelectCityBinding((TextView) rootView, cityText
      );
  }

}
