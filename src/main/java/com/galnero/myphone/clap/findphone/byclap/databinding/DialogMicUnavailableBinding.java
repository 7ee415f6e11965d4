/*
 * Binds the dialog_mic_unavailable layout to five typed child references under a ConstraintLayout
 * root. The inflate overloads create the tree and defer to bind. bind checks the ids in
 * declaration order and throws on the first absent one, so callers never receive a partly filled
 * instance.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogMicUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAllow;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvDisable;

  @NonNull
  public final MaterialTextView tvInstruction;

  /**
   * Held as a plain View, so a view of any type under the viewline id satisfies the lookup.
   */
  @NonNull
  public final View viewline;

  private DialogMicUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAllow, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvDisable, @NonNull MaterialTextView tvInstruction,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvDisable = tvDisable;
    this.tvInstruction = tvInstruction;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself only when asked. If the
   * flag is true and parent is null, the call fails inside addView.
   */
  @NonNull
  public static DialogMicUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mic_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicUnavailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvAllow;
      MaterialTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ids mix naming styles (tvCancel, tv_disable, tv_Instruction), and each must match the
      // layout exactly; otherwise that step breaks out and the resource name is reported.
      id = R.id.tv_disable;
      MaterialTextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_Instruction;
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only when
      // all five children exist.
      return new DialogMicUnavailableBinding((ConstraintLayout) rootView, tvAllow, tvCancel,
          tvDisable, tvInstruction, viewline);
    }
    // For an absent tv_Instruction view, the message ends with :id/tv_Instruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
