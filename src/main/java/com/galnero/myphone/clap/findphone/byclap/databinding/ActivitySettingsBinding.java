/*
 * Binds the views of the settings screen layout to typed final fields, so callers can reach its
 * rows, toggle buttons, labels and native ad view without repeated id lookups. Callers either
 * inflate R.layout.activity_settings through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which resolves the ids in a fixed order and hands
 * the found views to the private constructor. The fields are set once, so a binding always refers
 * to the view tree it was built from, and inflating again yields a new binding. A layout that
 * lacks any expected id makes bind throw rather than return an object with null fields.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * layout. The private constructor leaves the static inflate and bind methods as the only way to
 * create an instance.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout clapMode;

  /**
   * Found by id beneath the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout defaultModeLL;

  /**
   * Each ToggleButton field must match a view the layout declares as a ToggleButton or a subclass.
   * bind assigns the looked-up view to a ToggleButton local, so a different widget type under that
   * id fails with ClassCastException inside bind, not later at first use.
   */
  @NonNull
  public final ToggleButton defaultModeToggle;

  @NonNull
  public final LinearLayout defaultVibrationModeLL;

  @NonNull
  public final ToggleButton defaultVibrationModeToggle;

  @NonNull
  public final ToggleButton discoFlashToggle;

  @NonNull
  public final LinearLayout discoModeLL;

  @NonNull
  public final LinearLayout doubleMode;

  @NonNull
  public final ToggleButton doubleModeToggle;

  /**
   * flashOnOff and vibrationOnOff are plain TextViews, unlike the ToggleButton fields, so they
   * expose text but no checked state.
   */
  @NonNull
  public final TextView flashOnOff;

  @NonNull
  public final LinearLayout flashSetll;

  @NonNull
  public final LinearLayout flashlightSet;

  @NonNull
  public final LinearLayout heartbeatModeLL;

  @NonNull
  public final ToggleButton heartbeatModeVibrationToggle;

  @NonNull
  public final ImageView langTv;

  @NonNull
  public final LinearLayout languagell;

  /**
   * The numbered linearLayout fields follow the layout's own ids. bind reads R.id.linearLayout11
   * and the others directly, so removing or renaming one of these ids in the layout breaks the
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Typed as TemplateView from the Google native ad templates library, so the view with id
   * native_ad must be declared as that class. The field name and the resource id differ in
   * spelling.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout singleMode;

  @NonNull
  public final ToggleButton singleModeToggle;

  @NonNull
  public final LinearLayout smartSet;

  @NonNull
  public final ToggleButton smartToggle;

  @NonNull
  public final ToggleButton sosModeFlashToggle;

  @NonNull
  public final LinearLayout sosModeLL;

  @NonNull
  public final LinearLayout strongModeLL;

  @NonNull
  public final ToggleButton strongVibrationToggle;

  @NonNull
  public final ToggleButton switchFlash;

  @NonNull
  public final ToggleButton switchvibration;

  @NonNull
  public final ToggleButton themeToggleMain;

  @NonNull
  public final LinearLayout themell;

  @NonNull
  public final LinearLayout ticktockModeLL;

  @NonNull
  public final ToggleButton ticktockModeVibrationToggle;

  @NonNull
  public final LinearLayout vibSetll;

  @NonNull
  public final TextView vibrationOnOff;

  @NonNull
  public final LinearLayout vibrationSet;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share the type
   * LinearLayout or ToggleButton, so swapping two of them would still compile but would wire
   * fields to the wrong views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout clapMode, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout defaultModeLL, @NonNull ToggleButton defaultModeToggle,
      @NonNull LinearLayout defaultVibrationModeLL,
      @NonNull ToggleButton defaultVibrationModeToggle, @NonNull ToggleButton discoFlashToggle,
      @NonNull LinearLayout discoModeLL, @NonNull LinearLayout doubleMode,
      @NonNull ToggleButton doubleModeToggle, @NonNull TextView flashOnOff,
      @NonNull LinearLayout flashSetll, @NonNull LinearLayout flashlightSet,
      @NonNull LinearLayout heartbeatModeLL, @NonNull ToggleButton heartbeatModeVibrationToggle,
      @NonNull ImageView langTv, @NonNull LinearLayout languagell,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull TemplateView nativeAd, @NonNull LinearLayout singleMode,
      @NonNull ToggleButton singleModeToggle, @NonNull LinearLayout smartSet,
      @NonNull ToggleButton smartToggle, @NonNull ToggleButton sosModeFlashToggle,
      @NonNull LinearLayout sosModeLL, @NonNull LinearLayout strongModeLL,
      @NonNull ToggleButton strongVibrationToggle, @NonNull ToggleButton switchFlash,
      @NonNull ToggleButton switchvibration, @NonNull ToggleButton themeToggleMain,
      @NonNull LinearLayout themell, @NonNull LinearLayout ticktockModeLL,
      @NonNull ToggleButton ticktockModeVibrationToggle, @NonNull LinearLayout vibSetll,
      @NonNull TextView vibrationOnOff, @NonNull LinearLayout vibrationSet) {
    // No null checks are needed here because bind only calls this constructor after every lookup
    // has returned a non-null view.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clapMode = clapMode;
    this.constraintLayout = constraintLayout;
    this.defaultModeLL = defaultModeLL;
    this.defaultModeToggle = defaultModeToggle;
    this.defaultVibrationModeLL = defaultVibrationModeLL;
    this.defaultVibrationModeToggle = defaultVibrationModeToggle;
    this.discoFlashToggle = discoFlashToggle;
    this.discoModeLL = discoModeLL;
    this.doubleMode = doubleMode;
    this.doubleModeToggle = doubleModeToggle;
    this.flashOnOff = flashOnOff;
    this.flashSetll = flashSetll;
    this.flashlightSet = flashlightSet;
    this.heartbeatModeLL = heartbeatModeLL;
    this.heartbeatModeVibrationToggle = heartbeatModeVibrationToggle;
    this.langTv = langTv;
    this.languagell = languagell;
    this.linearLayout11 = linearLayout11;
    this.linearLayout18 = linearLayout18;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.nativeAd = nativeAd;
    this.singleMode = singleMode;
    this.singleModeToggle = singleModeToggle;
    this.smartSet = smartSet;
    this.smartToggle = smartToggle;
    this.sosModeFlashToggle = sosModeFlashToggle;
    this.sosModeLL = sosModeLL;
    this.strongModeLL = strongModeLL;
    this.strongVibrationToggle = strongVibrationToggle;
    this.switchFlash = switchFlash;
    this.switchvibration = switchvibration;
    this.themeToggleMain = themeToggleMain;
    this.themell = themell;
    this.ticktockModeLL = ticktockModeLL;
    this.ticktockModeVibrationToggle = ticktockModeVibrationToggle;
    this.vibSetll = vibSetll;
    this.vibrationOnOff = vibrationOnOff;
    this.vibrationSet = vibrationSet;
  }

  /**
   * Returns the same view the binding was created from: the view inflated by inflate, or the view
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent from which to build
   * LayoutParams. Any layout_ attributes on the root element are then not applied until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Giving the parent still lets the inflater build
    // LayoutParams for the root, while adding the view is left to the explicit step below, so that
    // the returned root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching happens before bind, but bind only searches beneath root, so its result does not
    // depend on whether root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate overloads end here, and it can also be called directly on a view already inflated
   * from activity_settings. rootView must be a ConstraintLayout, and every id below must exist
   * beneath it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a lookup returns null, break leaves the labeled
    // block with id still holding the failing id, skips the return, and falls through to the error
    // path. Lookups stop at the first missing view, so the message only ever names that one.
    missingId: {
      // Example: if the layout lacked the clapMode view, backBtn would be found, the clapMode
      // lookup would return null, the break would skip the constructor, and the message would be
      // built from R.id.clapMode.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clapMode;
      LinearLayout clapMode = ViewBindings.findChildViewById(rootView, id);
      if (clapMode == null) {
        break missingId;
      }

      // This lookup searches beneath rootView, so it finds the nested ConstraintLayout, not the
      // root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.defaultModeLL;
      LinearLayout defaultModeLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultModeLL == null) {
        break missingId;
      }

      id = R.id.defaultModeToggle;
      ToggleButton defaultModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (defaultModeToggle == null) {
        break missingId;
      }

      id = R.id.defaultVibrationModeLL;
      LinearLayout defaultVibrationModeLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultVibrationModeLL == null) {
        break missingId;
      }

      id = R.id.defaultVibrationModeToggle;
      ToggleButton defaultVibrationModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (defaultVibrationModeToggle == null) {
        break missingId;
      }

      id = R.id.discoFlashToggle;
      ToggleButton discoFlashToggle = ViewBindings.findChildViewById(rootView, id);
      if (discoFlashToggle == null) {
        break missingId;
      }

      id = R.id.discoModeLL;
      LinearLayout discoModeLL = ViewBindings.findChildViewById(rootView, id);
      if (discoModeLL == null) {
        break missingId;
      }

      id = R.id.doubleMode;
      LinearLayout doubleMode = ViewBindings.findChildViewById(rootView, id);
      if (doubleMode == null) {
        break missingId;
      }

      id = R.id.doubleModeToggle;
      ToggleButton doubleModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (doubleModeToggle == null) {
        break missingId;
      }

      id = R.id.flashOnOff;
      TextView flashOnOff = ViewBindings.findChildViewById(rootView, id);
      if (flashOnOff == null) {
        break missingId;
      }

      id = R.id.flashSetll;
      LinearLayout flashSetll = ViewBindings.findChildViewById(rootView, id);
      if (flashSetll == null) {
        break missingId;
      }

      id = R.id.flashlightSet;
      LinearLayout flashlightSet = ViewBindings.findChildViewById(rootView, id);
      if (flashlightSet == null) {
        break missingId;
      }

      id = R.id.heartbeatModeLL;
      LinearLayout heartbeatModeLL = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatModeLL == null) {
        break missingId;
      }

      id = R.id.heartbeatModeVibrationToggle;
      ToggleButton heartbeatModeVibrationToggle = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatModeVibrationToggle == null) {
        break missingId;
      }

      id = R.id.langTv;
      ImageView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }

      id = R.id.languagell;
      LinearLayout languagell = ViewBindings.findChildViewById(rootView, id);
      if (languagell == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The resource id is spelled native_ad while the field is nativeAd; this lookup must keep
      // the layout's spelling.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.singleMode;
      LinearLayout singleMode = ViewBindings.findChildViewById(rootView, id);
      if (singleMode == null) {
        break missingId;
      }

      id = R.id.singleModeToggle;
      ToggleButton singleModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (singleModeToggle == null) {
        break missingId;
      }

      id = R.id.smartSet;
      LinearLayout smartSet = ViewBindings.findChildViewById(rootView, id);
      if (smartSet == null) {
        break missingId;
      }

      id = R.id.smartToggle;
      ToggleButton smartToggle = ViewBindings.findChildViewById(rootView, id);
      if (smartToggle == null) {
        break missingId;
      }

      id = R.id.sosModeFlashToggle;
      ToggleButton sosModeFlashToggle = ViewBindings.findChildViewById(rootView, id);
      if (sosModeFlashToggle == null) {
        break missingId;
      }

      id = R.id.sosModeLL;
      LinearLayout sosModeLL = ViewBindings.findChildViewById(rootView, id);
      if (sosModeLL == null) {
        break missingId;
      }

      id = R.id.strongModeLL;
      LinearLayout strongModeLL = ViewBindings.findChildViewById(rootView, id);
      if (strongModeLL == null) {
        break missingId;
      }

      id = R.id.strongVibrationToggle;
      ToggleButton strongVibrationToggle = ViewBindings.findChildViewById(rootView, id);
      if (strongVibrationToggle == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      ToggleButton switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.switchvibration;
      ToggleButton switchvibration = ViewBindings.findChildViewById(rootView, id);
      if (switchvibration == null) {
        break missingId;
      }

      id = R.id.themeToggleMain;
      ToggleButton themeToggleMain = ViewBindings.findChildViewById(rootView, id);
      if (themeToggleMain == null) {
        break missingId;
      }

      id = R.id.themell;
      LinearLayout themell = ViewBindings.findChildViewById(rootView, id);
      if (themell == null) {
        break missingId;
      }

      id = R.id.ticktockModeLL;
      LinearLayout ticktockModeLL = ViewBindings.findChildViewById(rootView, id);
      if (ticktockModeLL == null) {
        break missingId;
      }

      id = R.id.ticktockModeVibrationToggle;
      ToggleButton ticktockModeVibrationToggle = ViewBindings.findChildViewById(rootView, id);
      if (ticktockModeVibrationToggle == null) {
        break missingId;
      }

      id = R.id.vibSetll;
      LinearLayout vibSetll = ViewBindings.findChildViewById(rootView, id);
      if (vibSetll == null) {
        break missingId;
      }

      id = R.id.vibrationOnOff;
      TextView vibrationOnOff = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOnOff == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id in the block resolved
      // to a non-null view.
      id = R.id.vibrationSet;
      LinearLayout vibrationSet = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSet == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of any other type throws
      // ClassCastException here, even though all child views were found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backBtn, clapMode,
          constraintLayout, defaultModeLL, defaultModeToggle, defaultVibrationModeLL,
          defaultVibrationModeToggle, discoFlashToggle, discoModeLL, doubleMode, doubleModeToggle,
          flashOnOff, flashSetll, flashlightSet, heartbeatModeLL, heartbeatModeVibrationToggle,
          langTv, languagell, linearLayout11, linearLayout18, linearLayout2, linearLayout3,
          linearLayout4, linearLayout7, nativeAd, singleMode, singleModeToggle, smartSet,
          smartToggle, sosModeFlashToggle, sosModeLL, strongModeLL, strongVibrationToggle,
          switchFlash, switchvibration, themeToggleMain, themell, ticktockModeLL,
          ticktockModeVibrationToggle, vibSetll, vibrationOnOff, vibrationSet);
    }
    // getResourceName turns the int id into a readable name such as "<package>:id/clapMode". An id
    // unknown to the resources would throw Resources.NotFoundException instead of producing this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so inflate and bind never hand back
    // a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
