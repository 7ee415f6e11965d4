/*
 * Ties the activity_apply_sound layout to its ConstraintLayout root and to typed references for 28
 * child views. Either inflate builds the tree and hands it to bind, or a caller passes an already
 * inflated root straight to bind. bind resolves every id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it, so a binding it returns never holds a null
 * field. All fields are final and are set once by the private constructor, which only bind calls.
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

import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.marcinmoskala.arcseekbar.ArcSeekBar;

public final class ActivityApplySoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, so this one keeps its leading capital, while the id
   * native_ad becomes the field nativeAd.
   */
  @NonNull
  public final TextView Tv11;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout catLl;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView mainImg;

  /**
   * bind requires this view in the layout like every other field; nothing in this class loads
   * content into it.
   */
  @NonNull
  public final TemplateView nativeAd;

  /**
   * The six duration toggles are independent fields; nothing in this class links them, so any
   * one-at-a-time behaviour has to come from the caller.
   */
  @NonNull
  public final ToggleButton sec10;

  @NonNull
  public final ToggleButton sec15;

  @NonNull
  public final ToggleButton sec30;

  @NonNull
  public final ToggleButton sec45;

  @NonNull
  public final ToggleButton sec5;

  @NonNull
  public final ToggleButton sec60;

  @NonNull
  public final ArcSeekBar seekbarVolume;

  @NonNull
  public final TextView soundOnOff;

  @NonNull
  public final LinearLayout soundSettingsll;

  @NonNull
  public final LinearLayout soundSettingsll2;

  @NonNull
  public final ConstraintLayout soundSettingsll3;

  @NonNull
  public final TextView soundTv;

  @NonNull
  public final ImageView soundminus;

  @NonNull
  public final ImageView soundplus;

  @NonNull
  public final TextView startBtn;

  /**
   * switchSound is another ToggleButton whose checked state is separate from the sec toggles; this
   * class sets no listeners on any view.
   */
  @NonNull
  public final ToggleButton switchSound;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final TextView volumeTv;

  /**
   * Parameter order must match the argument order in bind's return statement. Many adjacent
   * parameters share a type, so a swapped pair still compiles and quietly binds views to the wrong
   * fields.
   */
  private ActivityApplySoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Tv11,
      @NonNull TextView applyBtn, @NonNull ImageView backBtn, @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout catLl, @NonNull ConstraintLayout clAd, @NonNull TextView durationTv,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView mainImg,
      @NonNull TemplateView nativeAd, @NonNull ToggleButton sec10, @NonNull ToggleButton sec15,
      @NonNull ToggleButton sec30, @NonNull ToggleButton sec45, @NonNull ToggleButton sec5,
      @NonNull ToggleButton sec60, @NonNull ArcSeekBar seekbarVolume, @NonNull TextView soundOnOff,
      @NonNull LinearLayout soundSettingsll, @NonNull LinearLayout soundSettingsll2,
      @NonNull ConstraintLayout soundSettingsll3, @NonNull TextView soundTv,
      @NonNull ImageView soundminus, @NonNull ImageView soundplus, @NonNull TextView startBtn,
      @NonNull ToggleButton switchSound, @NonNull TextView toolbarTv, @NonNull TextView volumeTv) {
    // Stores references only; the views stay part of the inflated tree under rootView.
    this.rootView = rootView;
    this.Tv11 = Tv11;
    this.applyBtn = applyBtn;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.catLl = catLl;
    this.clAd = clAd;
    this.durationTv = durationTv;
    this.linearLayout3 = linearLayout3;
    this.mainImg = mainImg;
    this.nativeAd = nativeAd;
    this.sec10 = sec10;
    this.sec15 = sec15;
    this.sec30 = sec30;
    this.sec45 = sec45;
    this.sec5 = sec5;
    this.sec60 = sec60;
    this.seekbarVolume = seekbarVolume;
    this.soundOnOff = soundOnOff;
    this.soundSettingsll = soundSettingsll;
    this.soundSettingsll2 = soundSettingsll2;
    this.soundSettingsll3 = soundSettingsll3;
    this.soundTv = soundTv;
    this.soundminus = soundminus;
    this.soundplus = soundplus;
    this.startBtn = startBtn;
    this.switchSound = switchSound;
    this.toolbarTv = toolbarTv;
    this.volumeTv = volumeTv;
  }

  /**
   * Returns the root as bind passed it; bind's cast to ConstraintLayout is what allows this
   * narrower return type than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityApplySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach set to true returns the parent
    // instead of the new root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_apply_sound, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, with id still
    // holding the resource id that failed.
    missingId: {
      id = R.id.Tv11;
      TextView Tv11 = ViewBindings.findChildViewById(rootView, id);
      if (Tv11 == null) {
        break missingId;
      }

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

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.catLl;
      LinearLayout catLl = ViewBindings.findChildViewById(rootView, id);
      if (catLl == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.sec10;
      ToggleButton sec10 = ViewBindings.findChildViewById(rootView, id);
      if (sec10 == null) {
        break missingId;
      }

      id = R.id.sec15;
      ToggleButton sec15 = ViewBindings.findChildViewById(rootView, id);
      if (sec15 == null) {
        break missingId;
      }

      id = R.id.sec30;
      ToggleButton sec30 = ViewBindings.findChildViewById(rootView, id);
      if (sec30 == null) {
        break missingId;
      }

      id = R.id.sec45;
      ToggleButton sec45 = ViewBindings.findChildViewById(rootView, id);
      if (sec45 == null) {
        break missingId;
      }

      // Ids are checked in lexical order of their names, so sec5 comes after sec45 and before
      // sec60. The first missing id in this order is the one reported: if both clAd and volumeTv
      // are absent, the message names clAd.
      id = R.id.sec5;
      ToggleButton sec5 = ViewBindings.findChildViewById(rootView, id);
      if (sec5 == null) {
        break missingId;
      }

      id = R.id.sec60;
      ToggleButton sec60 = ViewBindings.findChildViewById(rootView, id);
      if (sec60 == null) {
        break missingId;
      }

      id = R.id.seekbarVolume;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ArcSeekBar fails with ClassCastException here, not with the NullPointerException below.
      ArcSeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.soundOnOff;
      TextView soundOnOff = ViewBindings.findChildViewById(rootView, id);
      if (soundOnOff == null) {
        break missingId;
      }

      id = R.id.soundSettingsll;
      LinearLayout soundSettingsll = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingsll == null) {
        break missingId;
      }

      id = R.id.soundSettingsll2;
      LinearLayout soundSettingsll2 = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingsll2 == null) {
        break missingId;
      }

      id = R.id.soundSettingsll3;
      ConstraintLayout soundSettingsll3 = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingsll3 == null) {
        break missingId;
      }

      id = R.id.soundTv;
      TextView soundTv = ViewBindings.findChildViewById(rootView, id);
      if (soundTv == null) {
        break missingId;
      }

      id = R.id.soundminus;
      ImageView soundminus = ViewBindings.findChildViewById(rootView, id);
      if (soundminus == null) {
        break missingId;
      }

      id = R.id.soundplus;
      ImageView soundplus = ViewBindings.findChildViewById(rootView, id);
      if (soundplus == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.switchSound;
      ToggleButton switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.volumeTv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityApplySoundBinding((ConstraintLayout) rootView, Tv11, applyBtn, backBtn,
          bannerContainer, catLl, clAd, durationTv, linearLayout3, mainImg, nativeAd, sec10, sec15,
          sec30, sec45, sec5, sec60, seekbarVolume, soundOnOff, soundSettingsll, soundSettingsll2,
          soundSettingsll3, soundTv, soundminus, soundplus, startBtn, switchSound, toolbarTv,
          volumeTv);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing native_ad view
    // yields a message ending in :id/native_ad.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
