/*
 * Binds the exit_dialog layout, whose root is a RelativeLayout rather than the ConstraintLayout
 * used by the two dialog bindings. It exposes nine child views, including a TemplateView under
 * native_ad and a LinearLayout under nativeadll. The flow matches the other bindings: inflate
 * builds the tree, and bind resolves the ids in a fixed order. bind either returns a fully filled
 * instance or throws for the first absent id.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so the view under R.id.imageView2 must be a TextView.
   */
  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Negative and positive controls appear twice, under iv_Btn_* and tv_Btn_* ids. All four are
   * TextView, and each is required on its own.
   */
  @NonNull
  public final TextView ivBtnNegative;

  @NonNull
  public final TextView ivBtnPositive;

  /**
   * Uses the same native_ad id as DashboardActivityBinding, but each binding resolves ids only
   * within its own tree, so the two never clash.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout nativeadll;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBtnNegative;

  @NonNull
  public final TextView tvBtnPositive;

  private ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageView2,
      @NonNull ImageView imageView4, @NonNull TextView ivBtnNegative,
      @NonNull TextView ivBtnPositive, @NonNull TemplateView nativeAd,
      @NonNull LinearLayout nativeadll, @NonNull TextView textView4,
      @NonNull TextView tvBtnNegative, @NonNull TextView tvBtnPositive) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivBtnNegative = ivBtnNegative;
    this.ivBtnPositive = ivBtnPositive;
    this.nativeAd = nativeAd;
    this.nativeadll = nativeadll;
    this.textView4 = textView4;
    this.tvBtnNegative = tvBtnNegative;
    this.tvBtnPositive = tvBtnPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind gets the dialog's root rather than parent. addView
   * attaches it afterwards only on request, and that requires a non-null parent.
   */
  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView2;
      // If the view under this id is not a TextView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_Btn_Negative;
      TextView ivBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNegative == null) {
        break missingId;
      }

      id = R.id.iv_Btn_Positive;
      TextView ivBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPositive == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeadll;
      LinearLayout nativeadll = ViewBindings.findChildViewById(rootView, id);
      if (nativeadll == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_Btn_Negative;
      TextView tvBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNegative == null) {
        break missingId;
      }

      id = R.id.tv_Btn_Positive;
      TextView tvBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPositive == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a different root type throws ClassCastException only after all
      // nine lookups have passed.
      return new ExitDialogBinding((RelativeLayout) rootView, imageView2, imageView4, ivBtnNegative,
          ivBtnPositive, nativeAd, nativeadll, textView4, tvBtnNegative, tvBtnPositive);
    }
    // id holds the failing id, so a missing nativeadll view yields a message ending with
    // :id/nativeadll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
