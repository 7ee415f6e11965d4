/*
 * Ties the activity_available_custom_sounds layout to its ConstraintLayout root and five child
 * views, among them a RecyclerView and an add button. inflate creates the tree unattached, adds it
 * to a parent only on request, and passes it to bind. bind checks each id in order and throws on
 * the first one missing, so the private constructor runs only after all five views are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

public final class ActivityAvailableCustomSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSoundBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Typed as LinearLayout; if the layout's nothingTv view is any other type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nothingTv;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView soundsRv;

  private ActivityAvailableCustomSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSoundBtn, @NonNull ImageView backBtn,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout nothingTv,
      @NonNull RecyclerView soundsRv) {
    this.rootView = rootView;
    this.addSoundBtn = addSoundBtn;
    this.backBtn = backBtn;
    this.linearLayout3 = linearLayout3;
    this.nothingTv = nothingTv;
    this.soundsRv = soundsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCustomSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCustomSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the new root, not the parent that an attached
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_available_custom_sounds, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableCustomSoundsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only soundsRv is missing, four lookups succeed, the fifth breaks out, and
    // the message names soundsRv.
    missingId: {
      id = R.id.addSoundBtn;
      TextView addSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSoundBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nothingTv;
      LinearLayout nothingTv = ViewBindings.findChildViewById(rootView, id);
      if (nothingTv == null) {
        break missingId;
      }

      id = R.id.soundsRv;
      RecyclerView soundsRv = ViewBindings.findChildViewById(rootView, id);
      if (soundsRv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityAvailableCustomSoundsBinding((ConstraintLayout) rootView, addSoundBtn,
          backBtn, linearLayout3, nothingTv, soundsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
