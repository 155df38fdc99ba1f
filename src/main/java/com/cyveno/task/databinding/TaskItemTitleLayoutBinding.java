/*
 * View binding for task_item_title_layout: holds the LinearLayout root plus an image button, an
 * image and two text views found by ID. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind looks up
 * each required view in turn and builds the binding only if all four exist; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.cyveno.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveno.task.R;

public final class TaskItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSet;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private TaskItemTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibSet,
      @NonNull ImageView imgHead, @NonNull TextView tvFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibSet = ibSet;
    this.imgHead = imgHead;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout get the parent's layout params, and keeps
    // the returned view the layout root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.task_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out past the return, with id still holding the view
    // that was missing, e.g. if img_head is absent the message names img_head.
    missingId: {
      id = R.id.ib_set;
      ImageButton ibSet = (ImageButton) rootView.findViewById(id);
      if (ibSet == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TaskItemTitleLayoutBinding((LinearLayout) rootView, ibSet, imgHead, tvFeedback,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
