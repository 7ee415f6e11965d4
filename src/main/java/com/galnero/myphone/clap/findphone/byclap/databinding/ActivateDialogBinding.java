/*
 * Ties the activate_dialog layout to its root and to typed references for six child views. inflate
 * builds the view tree without attaching it, adds it to a parent only when asked, and then passes
 * it to bind. bind looks up each id in turn and throws a NullPointerException naming the first id
 * it cannot find, so a binding it returns has no null fields. The layout root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

public final class ActivateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView ivBtnPositive;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBtnNegative;

  @NonNull
  public final TextView tvBtnPositive;

  private ActivateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageView2, @NonNull ImageView imageView4, @NonNull TextView ivBtnPositive,
      @NonNull TextView textView4, @NonNull TextView tvBtnNegative,
      @NonNull TextView tvBtnPositive) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivBtnPositive = ivBtnPositive;
    this.textView4 = textView4;
    this.tvBtnNegative = tvBtnNegative;
    this.tvBtnPositive = tvBtnPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when the caller wants it attached, because an attached inflate
    // returns the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.activate_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here, after the layout is already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.imageView2;
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_Btn_Positive;
      TextView ivBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPositive == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivateDialogBinding((ConstraintLayout) rootView, imageView2, imageView4,
          ivBtnPositive, textView4, tvBtnNegative, tvBtnPositive);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tv_Btn_Negative view
    // yields a message ending in :id/tv_Btn_Negative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
