/*
 * Binds the notify-view layout, a RelativeLayout root containing an inner layout, an app icon, an
 * image container and title, message and time text views. inflate creates the tree and calls bind,
 * which finds five children by id in order and takes llNotify from the root itself. Any absent
 * child makes bind throw before construction, so each field of a returned binding is non-null.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayNotifyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerLay;

  @NonNull
  public final ImageView ivAppicon;

  /**
   * Holds the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout llNotify;

  @NonNull
  public final RelativeLayout rvImg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout innerLay,
      @NonNull ImageView ivAppicon, @NonNull RelativeLayout llNotify,
      @NonNull RelativeLayout rvImg, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.innerLay = innerLay;
    this.ivAppicon = ivAppicon;
    this.llNotify = llNotify;
    this.rvImg = rvImg;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params; addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNotifyViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing child; if
    // iv_appicon and tv_time are both missing, the message names iv_appicon.
    missingId: {
      id = R.id.inner_lay;
      RelativeLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.iv_appicon;
      ImageView ivAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppicon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no id is checked; a root that is not a
      // RelativeLayout throws ClassCastException here, after inner_lay and iv_appicon were already
      // found.
      RelativeLayout llNotify = (RelativeLayout) rootView;

      id = R.id.rv_img;
      RelativeLayout rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayNotifyViewBinding((RelativeLayout) rootView, innerLay, ivAppicon, llNotify,
          rvImg, tvMsg, tvTime, tvTitle);
    }
    // getResourceName gives a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
