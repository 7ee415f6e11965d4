/*
 * Binds the dialog_notification_permissions layout. It uses the same five ids as
 * DialogMicUnavailableBinding, plus a view under tv_Instruction2, all below a ConstraintLayout
 * root. Callers either inflate the layout or bind an existing tree. bind resolves the six ids in
 * order and builds the instance only if every one is present; otherwise it throws
 * NullPointerException naming the missing id's resource.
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

public final class DialogNotificationPermissionsBinding implements ViewBinding {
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

  @NonNull
  public final MaterialTextView tvInstruction2;

  @NonNull
  public final View viewline;

  private DialogNotificationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAllow, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvDisable, @NonNull MaterialTextView tvInstruction,
      @NonNull MaterialTextView tvInstruction2, @NonNull View viewline) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvDisable = tvDisable;
    this.tvInstruction = tvInstruction;
    this.tvInstruction2 = tvInstruction2;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns this layout's root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_notification_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched beneath rootView, so an id found only elsewhere in the window does not
   * count as present.
   */
  @NonNull
  public static DialogNotificationPermissionsBinding bind(@NonNull View rootView) {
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

      // Checked after tv_Instruction. If both views are missing, the message names tv_Instruction,
      // because the block exits at the first null.
      id = R.id.tv_Instruction2;
      MaterialTextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all six lookups pass; a different root type throws
      // ClassCastException here.
      return new DialogNotificationPermissionsBinding((ConstraintLayout) rootView, tvAllow, tvCancel,
          tvDisable, tvInstruction, tvInstruction2, viewline);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
