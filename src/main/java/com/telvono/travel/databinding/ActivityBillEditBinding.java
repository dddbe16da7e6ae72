/*
 * Collects typed references to every required view of the bill edit screen so callers reach them
 * without id lookups. An instance comes either from inflate, or from bind on a root inflated
 * elsewhere; inflate inflates R.layout.activity_bill_edit, attaches it on request and then calls
 * bind. bind looks each child up by id in a fixed order and passes the results positionally to the
 * constructor, after which no field changes. A missing id ends the lookups at the first gap and is
 * reported by its resource name rather than producing a partial binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.MemberAvatarView;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.BindingFailure;

/**
 * Pairs a RelativeLayout root with twenty-nine child views. Every field is final, so the
 * references describe the tree given to bind and are not refreshed if that tree is later rebuilt.
 */
public final class ActivityBillEditBinding implements ViewBinding {
  /**
   * The tree's own top view; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageFilterView filterImageOne;

  @NonNull
  public final ImageFilterView filterImageTwo;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final MemberAvatarView memberAvatar;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound from R.id.title_layout rather than an id matching this name, so a missing header is
   * reported as title_layout.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DropShadowLayout shadowLayoutOne;

  @NonNull
  public final DropShadowLayout shadowLayoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final NoPaddingTextView textEight;

  @NonNull
  public final NoPaddingTextView textFive;

  @NonNull
  public final NoPaddingTextView textFour;

  @NonNull
  public final NoPaddingTextView textOne;

  @NonNull
  public final NoPaddingTextView textSeven;

  @NonNull
  public final NoPaddingTextView textTen;

  /**
   * textThree, textSix and textNine are declared as plain TextView while the other text fields are
   * NoPaddingTextView. The view in the layout must be of the declared type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView textThree;

  @NonNull
  public final NoPaddingTextView textTwo;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textSix;

  /**
   * Stores each view as given without checks. Parameters follow the lookup order in bind rather
   * than the field order. Four are ImageView and seven are NoPaddingTextView, so swapping two of a
   * kind still compiles but binds the wrong views.
   */
  public ActivityBillEditBinding(@NonNull RelativeLayout root, @NonNull EditText editText,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageFilterView filterImageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageFilterView filterImageTwo,
      @NonNull NumberKeyboard numberKeyboard, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull MemberAvatarView memberAvatar, @NonNull RelativeLayout contentLayout,
      @NonNull DropShadowLayout shadowLayoutOne, @NonNull LinearLayout layoutFour,
      @NonNull DropShadowLayout shadowLayoutTwo, @NonNull RecyclerView recyclerView,
      @NonNull Space spacer, @NonNull RelativeLayout headerLayout, @NonNull NoPaddingTextView textOne,
      @NonNull NoPaddingTextView textTwo, @NonNull TextView textThree,
      @NonNull NoPaddingTextView textFour, @NonNull NoPaddingTextView textFive,
      @NonNull TextView textSix, @NonNull NoPaddingTextView textSeven,
      @NonNull NoPaddingTextView textEight, @NonNull TextView textNine,
      @NonNull NoPaddingTextView textTen) {
    this.root = root;
    this.editText = editText;
    this.filterImageOne = filterImageOne;
    this.filterImageTwo = filterImageTwo;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.memberAvatar = memberAvatar;
    this.numberKeyboard = numberKeyboard;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.shadowLayoutOne = shadowLayoutOne;
    this.shadowLayoutTwo = shadowLayoutTwo;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textNine = textNine;
    this.textSix = textSix;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root instead of parent. When
    // parent is given, it is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_bill_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is only reported once the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose top view is a RelativeLayout. Each lookup is typed by the
   * variable it is assigned to. A view of the wrong class under a matching id therefore throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static ActivityBillEditBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order. For example, if textFour is absent, editText through
      // textThree have all been found. id still holds R.id.textFour when the block is left, and
      // textFive onward are never searched.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.filterImageOne;
      ImageFilterView filterImageOne = ViewBindings.findChildViewById(rootView, id);
      if (filterImageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.filterImageTwo;
      ImageFilterView filterImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterImageTwo == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.memberAvatar;
      MemberAvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shadowLayoutOne;
      DropShadowLayout shadowLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOne == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.shadowLayoutTwo;
      DropShadowLayout shadowLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.textOne;
      NoPaddingTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      NoPaddingTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      NoPaddingTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      NoPaddingTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      NoPaddingTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textEight;
      NoPaddingTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textTen;
      NoPaddingTextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child was found, so a root of another
      // class surfaces as ClassCastException here rather than as a missing-view message.
      return new ActivityBillEditBinding((RelativeLayout) rootView, editText, imageOne, imageTwo,
          filterImageOne, imageThree, imageFour, filterImageTwo, numberKeyboard, layoutOne,
          layoutTwo, layoutThree, memberAvatar, contentLayout, shadowLayoutOne, layoutFour,
          shadowLayoutTwo, recyclerView, spacer, headerLayout, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven, textEight, textNine, textTen);
    }
    // Reached only through a break, so id names the first absent view. getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is passed to BindingFailure.fail, and no binding object is built for this tree.
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
