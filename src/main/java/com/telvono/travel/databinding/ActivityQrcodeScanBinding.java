/*
 * Binds the activity_qrcode_scan layout to final fields: a rounded avatar image, two images, four
 * linear and three relative containers, and two no-padding text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the eleven descendant views by id in
 * a fixed order and takes the root itself as relativeLayoutOne. Only if every lookup succeeds is
 * the binding built. Otherwise the first missing id is reported through BindingFailure and null is
 * returned, so callers must check the result.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

/**
 * 二维码扫描页面视图绑定类
 * 
 * 此类实现了ViewBinding接口，用于绑定activity_qrcode_scan布局文件中的视图组件
 */
public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * 根布局视图 - 页面的主容器
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 圆角图像视图
   */
  @NonNull
  public final RoundImageView avatarImage;

  /**
   * 图像视图一
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * 图像视图二
   */
  @NonNull
  public final ImageView imageTwo;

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
   * 第一个无内边距文本视图
   */
  @NonNull
  public final NoPaddingTextView firstTextView;

  /**
   * 第二个无内边距文本视图
   */
  @NonNull
  public final NoPaddingTextView secondTextView;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param avatarImage 圆角图像视图
   * @param imageOne 图像视图一
   * @param imageTwo 图像视图二
   * @param linearLayoutOne 线性布局一
   * @param linearLayoutTwo 线性布局二
   * @param linearLayoutThree 线性布局三
   * @param linearLayoutFour 线性布局四
   * @param relativeLayoutOne 相对布局一
   * @param relativeLayoutTwo 相对布局二
   * @param relativeLayoutThree 相对布局三
   * @param firstTextView 第一个文本视图
   * @param secondTextView 第二个文本视图
   */
  public ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull LinearLayout linearLayoutFour,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull RelativeLayout relativeLayoutThree, @NonNull NoPaddingTextView firstTextView,
      @NonNull NoPaddingTextView secondTextView) {
    // Fields are set straight from the arguments. Presence and type checks happen earlier, in
    // bind.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * 获取根视图
   * 
   * @return 根布局视图
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return ActivityQrcodeScanBinding视图绑定对象
   */
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父视图组
   * @param attachToParent 是否将生成的视图添加到父视图组
   * @return ActivityQrcodeScanBinding视图绑定对象
   */
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is what bind receives. A
    // non-null parent still gives that root its layout parameters.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      // The root is added to the parent by hand when requested. This requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * 将已经存在的视图与此绑定类关联
   * 
   * @param rootView 已经加载的根视图
   * @return ActivityQrcodeScanBinding视图绑定对象；缺少必需视图时交由BindingFailure处理并返回null
   */
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // 查找各个UI组件
    int id;
    // Each step records its id before searching. A break then leaves id pointing at the first view
    // that could not be found, and later ids are not examined.
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById searches below the root and returns null on no match. Its result is cast
      // to RoundImageView at this assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking.
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwo;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.linearLayoutThree;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.linearLayoutFour;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      // The root fills relativeLayoutOne directly, since the child search never matches the root
      // itself. The cast throws ClassCastException here if the inflated root is not a
      // RelativeLayout.
      RelativeLayout relativeLayoutOne = (RelativeLayout) rootView;

      id = R.id.relativeLayoutTwo;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutThree;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      NoPaddingTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      NoPaddingTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. rootView and relativeLayoutOne
      // receive the same object.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, avatarImage, imageOne,
          imageTwo, linearLayoutOne, linearLayoutTwo, linearLayoutThree, linearLayoutFour,
          relativeLayoutOne, relativeLayoutTwo, relativeLayoutThree, firstTextView, secondTextView);
    }
    // getResourceName turns the id left by the break into a full resource name, for example one
    // ending in id/imageTwo when that view is the first absent one. It throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // If report returns, every entry point returns null in this case: bind directly, or either
    // inflate overload through it.
    return null;
  }
}
