/*
 * Wraps the views of the dashboard_activity layout so callers reach them as typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves fifteen child ids in a fixed order and calls the private constructor only
 * after all of them are found, so a returned binding never holds a null view. The root must be a
 * ConstraintLayout, and the object keeps no state beyond these references. DrawerLayoutBinding
 * also uses this class by calling bind on its include_id view.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class DashboardActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView activatedAnim;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView howToBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Filled from the view with id native_ad.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final TextView selectSound;

  @NonNull
  public final ImageView selectedImg;

  @NonNull
  public final TextView selectedSound;

  @NonNull
  public final LinearLayout settingsll;

  @NonNull
  public final ToggleButton smartToggleMain;

  @NonNull
  public final LinearLayout soundsll;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final LinearLayout themell;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DashboardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView activatedAnim, @NonNull FrameLayout bannerContainer,
      @NonNull ConstraintLayout clAd, @NonNull ImageView howToBtn,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView menuBtn,
      @NonNull TemplateView nativeAd, @NonNull TextView selectSound,
      @NonNull ImageView selectedImg, @NonNull TextView selectedSound,
      @NonNull LinearLayout settingsll, @NonNull ToggleButton smartToggleMain,
      @NonNull LinearLayout soundsll, @NonNull TextView startBtn, @NonNull LinearLayout themell) {
    this.rootView = rootView;
    this.activatedAnim = activatedAnim;
    this.bannerContainer = bannerContainer;
    this.clAd = clAd;
    this.howToBtn = howToBtn;
    this.linearLayout3 = linearLayout3;
    this.menuBtn = menuBtn;
    this.nativeAd = nativeAd;
    this.selectSound = selectSound;
    this.selectedImg = selectedImg;
    this.selectedSound = selectedSound;
    this.settingsll = settingsll;
    this.smartToggleMain = smartToggleMain;
    this.soundsll = soundsll;
    this.startBtn = startBtn;
    this.themell = themell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build layout params from it, but always with attach set to
   * false. The inflater therefore returns this layout's own root rather than parent, which is the
   * view bind needs; attaching is done afterwards by addView.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    // attachToParent set to true with a null parent makes parent.addView throw
    // NullPointerException, so the two arguments must be passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as one included in another layout. The first
   * lookup that returns null ends the block: if both bannerContainer and menuBtn are absent, only
   * bannerContainer is reported.
   */
  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activatedAnim;
      LottieAnimationView activatedAnim = ViewBindings.findChildViewById(rootView, id);
      if (activatedAnim == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.howToBtn;
      ImageView howToBtn = ViewBindings.findChildViewById(rootView, id);
      if (howToBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.selectSound;
      TextView selectSound = ViewBindings.findChildViewById(rootView, id);
      if (selectSound == null) {
        break missingId;
      }

      id = R.id.selectedImg;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      id = R.id.selectedSound;
      TextView selectedSound = ViewBindings.findChildViewById(rootView, id);
      if (selectedSound == null) {
        break missingId;
      }

      id = R.id.settingsll;
      LinearLayout settingsll = ViewBindings.findChildViewById(rootView, id);
      if (settingsll == null) {
        break missingId;
      }

      id = R.id.smartToggleMain;
      ToggleButton smartToggleMain = ViewBindings.findChildViewById(rootView, id);
      if (smartToggleMain == null) {
        break missingId;
      }

      id = R.id.soundsll;
      LinearLayout soundsll = ViewBindings.findChildViewById(rootView, id);
      if (soundsll == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.themell;
      LinearLayout themell = ViewBindings.findChildViewById(rootView, id);
      if (themell == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DashboardActivityBinding((ConstraintLayout) rootView, activatedAnim,
          bannerContainer, clAd, howToBtn, linearLayout3, menuBtn, nativeAd, selectSound,
          selectedImg, selectedSound, settingsll, smartToggleMain, soundsll, startBtn, themell);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName gives the
    // package:id/name form, so a missing themell view produces a message ending in :id/themell.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, when the layout
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
