/*
 * Binds the views of the fragment_home_city layout. inflate builds the view tree and hands its
 * root to bind, which looks up four required children by id and stores them, with the root cast to
 * RelativeLayout, in public final fields. A caller gets the binding from either inflate or bind,
 * then reads the fields or takes getRoot to attach the top view. The first absent id stops bind
 * and is reported by its resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.SlideBar;

import unnamed.BindingFailure;

public final class FragmentHomeCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public FragmentHomeCityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cityList,
      @NonNull SlideBar slideBar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.slideBar = slideBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is the view bind must cast; parent still supplies layout parameters, and
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_home_city, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id still holding the failing lookup;
    // success leaves only through the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.city_list;
      // The generic result is cast to RecyclerView on assignment, so a view of another class at
      // this id throws ClassCastException instead of taking the null branch.
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new FragmentHomeCityBinding((RelativeLayout) rootView, cityList, slideBar, primaryText,
          secondaryText);
    }
    // Example: if the SlideBar is absent, id is R.id.slide_bar and getResourceName yields a
    // qualified name such as com.telvono.travel:id/slide_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
