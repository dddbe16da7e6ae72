/*
 * Binds the activity_quick_edit layout, whose root is a LinearLayout, to final fields. These are a
 * nested title binding, two images, two drop-shadow containers, a relative container, three lists
 * and eight text views. The inflate overloads inflate the layout and hand the root to bind. bind
 * performs seventeen id lookups in the same order as the constructor's parameters. Only when all
 * succeed does it construct the binding; the first missing id is reported through BindingFailure
 * and produces null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * 快速编辑页面视图绑定类
 * 
 * 此类实现了ViewBinding接口，用于绑定activity_quick_edit布局文件中的视图组件
 */
public final class ActivityQuickEditBinding implements ViewBinding {
  /**
   * 根布局视图 - 页面的主容器
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 标题栏布局绑定对象
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * 滤镜图像视图
   */
  @NonNull
  public final ImageFilterView filterImage;

  /**
   * 图像视图
   */
  @NonNull
  public final ImageView imageView;

  /**
   * 第一个阴影布局
   */
  @NonNull
  public final DropShadowLayout dropShadowOne;

  /**
   * 文本视图一
   */
  @NonNull
  public final TextView textViewOne;

  /**
   * 第一个列表视图
   */
  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * 第二个阴影布局
   */
  @NonNull
  public final DropShadowLayout dropShadowTwo;

  /**
   * 文本视图二
   */
  @NonNull
  public final TextView textViewTwo;

  /**
   * 第二个列表视图
   */
  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * 文本视图三
   */
  @NonNull
  public final TextView textViewThree;

  /**
   * 第三个列表视图
   */
  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * 文本视图四
   */
  @NonNull
  public final TextView textViewFour;

  /**
   * 文本视图五
   */
  @NonNull
  public final TextView textViewFive;

  /**
   * 文本视图六
   */
  @NonNull
  public final TextView textViewSix;

  /**
   * 相对布局
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * 无内边距文本视图 - 自定义文本视图，用于显示无内边距的文本
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  /**
   * 文本视图七
   */
  @NonNull
  public final TextView textViewSeven;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param titleBinding 标题绑定对象
   * @param filterImage 滤镜图像视图
   * @param imageView 图像视图
   * @param dropShadowOne 第一个阴影布局
   * @param relativeContainer 相对布局
   * @param recyclerOne 第一个列表视图
   * @param recyclerTwo 第二个列表视图
   * @param recyclerThree 第三个列表视图
   * @param dropShadowTwo 第二个阴影布局
   * @param textViewOne 文本视图一
   * @param textViewTwo 文本视图二
   * @param textViewThree 文本视图三
   * @param textViewFour 文本视图四
   * @param textViewFive 文本视图五
   * @param textViewSix 文本视图六
   * @param noPaddingTextView 无内边距文本视图
   * @param textViewSeven 文本视图七
   */
  public ActivityQuickEditBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBinding, @NonNull ImageFilterView filterImage,
      @NonNull ImageView imageView, @NonNull DropShadowLayout dropShadowOne,
      @NonNull RelativeLayout relativeContainer, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree,
      @NonNull DropShadowLayout dropShadowTwo, @NonNull TextView textViewOne,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree, @NonNull TextView textViewFour,
      @NonNull TextView textViewFive, @NonNull TextView textViewSix,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull TextView textViewSeven) {
    // The assignment order differs from both the field order and the parameter order. Each field
    // takes the parameter of the same name, so the order here has no effect.
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.filterImage = filterImage;
    this.imageView = imageView;
    this.dropShadowOne = dropShadowOne;
    this.recyclerOne = recyclerOne;
    this.dropShadowTwo = dropShadowTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.relativeContainer = relativeContainer;
    this.textViewThree = textViewThree;
    this.noPaddingTextView = noPaddingTextView;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
  }

  /**
   * 获取根视图
   * 
   * @return 根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout here, unlike the RelativeLayout roots of the other bindings in
    // this package.
    return rootView;
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return ActivityQuickEditBinding视图绑定对象
   */
  public static ActivityQuickEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父视图组
   * @param attachToParent 是否将生成的视图添加到父视图组
   * @return ActivityQuickEditBinding视图绑定对象
   */
  public static ActivityQuickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Any given parent only lends
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_quick_edit, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so a null parent cannot be combined with attachToParent set
      // to true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * 将已经存在的视图与此绑定类关联
   * 
   * @param rootView 已经加载的根视图
   * @return ActivityQuickEditBinding视图绑定对象；缺少必需视图时交由BindingFailure处理并返回null
   */
  public static ActivityQuickEditBinding bind(@NonNull View rootView) {
    // 查找各个UI组件
    int id;
    // Each lookup first writes its id, so after a break the code below reports exactly the view
    // that stopped the search.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is handed to LayoutTitleBinding.bind, which binds the included layout's own
      // views from that subtree. This happens before the other sixteen ids are checked.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleLayout);

      id = R.id.filterImage;
      ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root. A view of the wrong class
      // under this id throws ClassCastException at the assignment rather than breaking.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dropShadowOne;
      DropShadowLayout dropShadowOne = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowOne == null) {
        break missingId;
      }

      // relativeContainer is looked up fifth, matching its position in the constructor's
      // parameters, even though its field is declared later.
      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recyclerThree;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.dropShadowTwo;
      DropShadowLayout dropShadowTwo = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowTwo == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.textViewSix;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      // noPaddingTextView is checked between textViewSix and textViewSeven, following the
      // constructor's parameter order.
      id = R.id.noPaddingTextView;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.textViewSeven;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. Another root class throws ClassCastException,
      // and only after all lookups have passed.
      return new ActivityQuickEditBinding((LinearLayout) rootView, titleBinding, filterImage,
          imageView, dropShadowOne, relativeContainer, recyclerOne, recyclerTwo, recyclerThree,
          dropShadowTwo, textViewOne, textViewTwo, textViewThree, textViewFour, textViewFive,
          textViewSix, noPaddingTextView, textViewSeven);
    }
    // getResourceName turns the last stored id into a readable name for the report, for example
    // one ending in id/recyclerTwo. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // When report returns, the caller gets null and must test for it before reading any field.
    return null;
  }
}
