/*
 * View binding for task_item_vajra_layout: holds the LinearLayout root and two image views found
 * by ID. inflate creates the layout without attaching it, adds it to the parent only when asked,
 * then calls bind. bind checks img_second and then know_rumour, and throws NullPointerException
 * naming the first one missing.
 */
package com.cyveno.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveno.task.R;

public final class TaskItemVajraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView knowRumour;

  private TaskItemVajraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSecond, @NonNull ImageView knowRumour) {
    this.rootView = rootView;
    this.imgSecond = imgSecond;
    this.knowRumour = knowRumour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemVajraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemVajraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.task_item_vajra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemVajraLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the missing view, e.g.
    // know_rumour when only img_second is present.
    missingId: {
      id = R.id.img_second;
      ImageView imgSecond = (ImageView) rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.know_rumour;
      ImageView knowRumour = (ImageView) rootView.findViewById(id);
      if (knowRumour == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws.
      return new TaskItemVajraLayoutBinding((LinearLayout) rootView, imgSecond, knowRumour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
