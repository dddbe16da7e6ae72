/*
 * Binds the views of the activity_province_medal layout to final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called directly on a root that already exists. bind looks up twenty-two
 * descendant views by id in a fixed order. Only when every one is found does it pass them, with
 * the root, to the constructor. The first id that is not found ends the search, is reported
 * through BindingFailure, and null is returned instead of a binding. The root also fills
 * relativeLayoutOne, so that field and rootView hold the same object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

/**
 * 省市自治区勋章页面视图绑定类
 * 
 * 此类实现了ViewBinding接口，用于绑定activity_province_medal布局文件中的视图组件
 */
public final class ActivityProvinceMedalBinding implements ViewBinding {
  /**
   * 根布局视图 - 页面的主容器
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 应用栏布局
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * 滤镜图像视图一
   */
  @NonNull
  public final ImageFilterView filterImageOne;

  /**
   * 滤镜图像视图二
   */
  @NonNull
  public final ImageFilterView filterImageTwo;

  /**
   * 滤镜图像视图三
   */
  @NonNull
  public final ImageFilterView filterImageThree;

  /**
   * 图像视图
   */
  @NonNull
  public final ImageView imageView;

  /**
   * 线性布局一
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  /**
   * 线性布局二
   */
  @NonNull
  public final LinearLayout linearLayoutTwo;

  /**
   * 线性布局三
   */
  @NonNull
  public final LinearLayout linearLayoutThree;

  /**
   * 线性布局四
   */
  @NonNull
  public final LinearLayout linearLayoutFour;

  /**
   * 线性布局五
   */
  @NonNull
  public final LinearLayout linearLayoutFive;

  /**
   * 相对布局一 - 即根布局本身
   */
  @NonNull
  public final RelativeLayout relativeLayoutOne;

  /**
   * 相对布局二
   */
  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  /**
   * 相对布局三
   */
  @NonNull
  public final RelativeLayout relativeLayoutThree;

  /**
   * 勋章列表视图
   */
  @NonNull
  public final RecyclerView medalRecyclerView;

  /**
   * 阴影布局
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * 空间 - 用于布局间距调整
   */
  @NonNull
  public final Space spacer;

  /**
   * 文本视图一
   */
  @NonNull
  public final TextView textViewOne;

  /**
   * 无内边距文本视图 - 自定义文本视图，用于显示无内边距的文本
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  /**
   * 文本视图二
   */
  @NonNull
  public final TextView textViewTwo;

  /**
   * 文本视图三
   */
  @NonNull
  public final TextView textViewThree;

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
   * 普通视图
   */
  @NonNull
  public final View dividerView;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param appBarLayout 应用栏布局
   * @param filterImageOne 滤镜图像视图一
   * @param filterImageTwo 滤镜图像视图二
   * @param filterImageThree 滤镜图像视图三
   * @param imageView 图像视图
   * @param linearLayoutOne 线性布局一
   * @param linearLayoutTwo 线性布局二
   * @param linearLayoutThree 线性布局三
   * @param linearLayoutFour 线性布局四
   * @param linearLayoutFive 线性布局五
   * @param relativeLayoutOne 相对布局一
   * @param relativeLayoutTwo 相对布局二
   * @param relativeLayoutThree 相对布局三
   * @param medalRecyclerView 勋章列表视图
   * @param shadowLayout 阴影布局
   * @param spacer 空间
   * @param textViewOne 文本视图一
   * @param noPaddingTextView 无内边距文本视图
   * @param textViewTwo 文本视图二
   * @param textViewThree 文本视图三
   * @param textViewFour 文本视图四
   * @param textViewFive 文本视图五
   * @param dividerView 普通视图
   */
  public ActivityProvinceMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageFilterView filterImageOne,
      @NonNull ImageFilterView filterImageTwo, @NonNull ImageFilterView filterImageThree,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo, @NonNull LinearLayout linearLayoutThree,
      @NonNull LinearLayout linearLayoutFour, @NonNull LinearLayout linearLayoutFive,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull RelativeLayout relativeLayoutThree, @NonNull RecyclerView medalRecyclerView,
      @NonNull ShadowLayout shadowLayout, @NonNull Space spacer, @NonNull TextView textViewOne,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour,
      @NonNull TextView textViewFive, @NonNull View dividerView) {
    // The constructor only stores references. Checking that each view exists happens in bind,
    // which is the path both inflate overloads use to build an instance.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterImageOne = filterImageOne;
    this.filterImageTwo = filterImageTwo;
    this.filterImageThree = filterImageThree;
    this.imageView = imageView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.linearLayoutFive = linearLayoutFive;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.medalRecyclerView = medalRecyclerView;
    this.shadowLayout = shadowLayout;
    this.spacer = spacer;
    this.textViewOne = textViewOne;
    this.noPaddingTextView = noPaddingTextView;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.dividerView = dividerView;
  }

  /**
   * 获取根视图
   * 
   * @return 根布局视图
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // For an instance built by bind, this returns the same object as relativeLayoutOne.
    return rootView;
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return ActivityProvinceMedalBinding视图绑定对象
   */
  public static ActivityProvinceMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父视图组
   * @param attachToParent 是否将生成的视图添加到父视图组
   * @return ActivityProvinceMedalBinding视图绑定对象
   */
  public static ActivityProvinceMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A parent, when one is given, still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_province_medal, parent, false);
    // The root is attached by hand after inflation. parent is dereferenced on this path, so it
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a direct bind call, so this overload can
    // also yield null when a required id is absent.
    return bind(root);
  }

  /**
   * 绑定视图
   * 将已经存在的视图与此绑定类关联
   * 
   * @param rootView 已经加载的根视图
   * @return ActivityProvinceMedalBinding视图绑定对象；缺少必需视图时交由BindingFailure处理并返回null
   */
  public static ActivityProvinceMedalBinding bind(@NonNull View rootView) {
    // 查找各个UI组件
    int id;
    // Each step stores its id in id before searching. When a break leaves this labelled block, id
    // therefore names the view that was not found. Lookups run in the order written, and only the
    // first missing id is reported; later ones are never checked.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and it returns null when nothing carries the id. Its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filterImageOne;
      ImageFilterView filterImageOne = ViewBindings.findChildViewById(rootView, id);
      if (filterImageOne == null) {
        break missingId;
      }

      id = R.id.filterImageTwo;
      ImageFilterView filterImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterImageTwo == null) {
        break missingId;
      }

      // The field filterImageThree is filled from the avatarImage id, not from an id named after
      // the field. Renaming either the id or the field must keep this pairing.
      id = R.id.avatarImage;
      ImageFilterView filterImageThree = ViewBindings.findChildViewById(rootView, id);
      if (filterImageThree == null) {
        break missingId;
      }

      // The field imageView takes the view with the imageOne id.
      id = R.id.imageOne;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.medalLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.medalLayoutTwo;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.medalLayoutThree;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.medalLayoutFour;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = R.id.medalLayoutFive;
      LinearLayout linearLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFive == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById never matches
      // the root itself. This cast throws ClassCastException when the inflated root is not a
      // RelativeLayout, and it does so before the remaining lookups run.
      RelativeLayout relativeLayoutOne = (RelativeLayout) rootView;

      id = R.id.medalRelativeTwo;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.medalRelativeThree;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = R.id.medalRecyclerView;
      RecyclerView medalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medalRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.medalTextOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.medalNoPaddingText;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.medalTextTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.medalTextThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.medalTextFour;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      // The field textViewFive is filled from the textViewSeven id.
      id = R.id.textViewSeven;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast again and passed as
      // rootView, so rootView and relativeLayoutOne end up as one reference.
      return new ActivityProvinceMedalBinding((RelativeLayout) rootView, appBarLayout,
          filterImageOne, filterImageTwo, filterImageThree, imageView, linearLayoutOne,
          linearLayoutTwo, linearLayoutThree, linearLayoutFour, linearLayoutFive,
          relativeLayoutOne, relativeLayoutTwo, relativeLayoutThree, medalRecyclerView,
          shadowLayout, spacer, textViewOne, noPaddingTextView, textViewTwo, textViewThree,
          textViewFour, textViewFive, dividerView);
    }
    // Control reaches here only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name; for example, a missing recycler gives a name ending in
    // id/medalRecyclerView. The call throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // If report returns, the caller of bind or of either inflate overload gets null and must check
    // for it before using any field.
    return null;
  }
}
