/*
 * Ties the activity_custom_sound layout to its ConstraintLayout root and thirteen child views, one
 * of them a Lottie animation view. inflate builds the tree without attaching it, adds it to a
 * parent only when asked, and hands it to bind. bind checks the ids one by one in name order and
 * throws a NullPointerException naming the first missing id, so no field of a binding it returns
 * is null. All fields are final and are set once.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.myphone.clap.findphone.byclap.R;

public final class ActivityCustomSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The lookup in bind only confirms that a view with this id exists and has this type; this class
   * starts no playback.
   */
  @NonNull
  public final LottieAnimationView mainIv;

  @NonNull
  public final ImageView mic3d;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView signal1;

  @NonNull
  public final ImageView signal2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Argument order here must match the call in bind. Eleven of the thirteen views are ImageView or
   * TextView, so a swapped pair compiles and binds the wrong views.
   */
  private ActivityCustomSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyBtn, @NonNull ImageView backBtn, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout linearLayout3, @NonNull LottieAnimationView mainIv,
      @NonNull ImageView mic3d, @NonNull ImageView okBtn, @NonNull TextView saveBtn,
      @NonNull ImageView signal1, @NonNull ImageView signal2, @NonNull TextView textView,
      @NonNull TextView timerTv, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.linearLayout3 = linearLayout3;
    this.mainIv = mainIv;
    this.mic3d = mic3d;
    this.okBtn = okBtn;
    this.saveBtn = saveBtn;
    this.signal1 = signal1;
    this.signal2 = signal2;
    this.textView = textView;
    this.timerTv = timerTv;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCustomSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attached inflate returns the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_custom_sound, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup so that, on break, it holds the one that failed; for
    // example, if mainIv is missing after four views were found, id is left at R.id.mainIv.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mainIv;
      // The generic lookup casts to LottieAnimationView, so a view with this id but of another
      // type throws ClassCastException instead of breaking out.
      LottieAnimationView mainIv = ViewBindings.findChildViewById(rootView, id);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.mic3d;
      ImageView mic3d = ViewBindings.findChildViewById(rootView, id);
      if (mic3d == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.signal1;
      ImageView signal1 = ViewBindings.findChildViewById(rootView, id);
      if (signal1 == null) {
        break missingId;
      }

      id = R.id.signal2;
      ImageView signal2 = ViewBindings.findChildViewById(rootView, id);
      if (signal2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityCustomSoundBinding((ConstraintLayout) rootView, applyBtn, backBtn,
          cancelBtn, linearLayout3, mainIv, mic3d, okBtn, saveBtn, signal1, signal2, textView,
          timerTv, toolbarTv);
    }
    // Resolves the int id to its package:type/entry name, such as one ending in :id/timerTv, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
