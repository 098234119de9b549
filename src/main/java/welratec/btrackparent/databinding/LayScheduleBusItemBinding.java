/*
 * Inflates or wraps the lay_schedule_bus_item row: text views for bus number, emergency bus and
 * validity from and to, two images, and plain circle, dash and divider views. bind finds each
 * child in alphabetical order of its id and stops at the first absent one, throwing a
 * NullPointerException that names it. The root also fills the layScheduleBus field. Every field is
 * final once the constructor has run.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

/**
 * Binds lay_schedule_bus_item. All eleven child views plus the root are required; none is
 * optional.
 */
public final class LayScheduleBusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Not a child: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout layScheduleBus;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final AppCompatTextView tvBusNum;

  @NonNull
  public final AppCompatTextView tvEmergencyBus;

  @NonNull
  public final AppCompatTextView tvValidityFrom;

  @NonNull
  public final AppCompatTextView tvValidityTo;

  /**
   * The End and Start circles are separate views; bind checks End before Start, so when both are
   * missing the error names validityCircleEnd.
   */
  @NonNull
  public final View validityCircleEnd;

  @NonNull
  public final View validityCircleStart;

  @NonNull
  public final View viewDashValidity;

  private LayScheduleBusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout layScheduleBus,
      @NonNull AppCompatTextView lblValidity, @NonNull AppCompatTextView tvBusNum,
      @NonNull AppCompatTextView tvEmergencyBus, @NonNull AppCompatTextView tvValidityFrom,
      @NonNull AppCompatTextView tvValidityTo, @NonNull View validityCircleEnd,
      @NonNull View validityCircleStart, @NonNull View viewDashValidity) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.imageView = imageView;
    this.ivInfo = ivInfo;
    this.layScheduleBus = layScheduleBus;
    this.lblValidity = lblValidity;
    this.tvBusNum = tvBusNum;
    this.tvEmergencyBus = tvEmergencyBus;
    this.tvValidityFrom = tvValidityFrom;
    this.tvValidityTo = tvValidityTo;
    this.validityCircleEnd = validityCircleEnd;
    this.validityCircleStart = validityCircleStart;
    this.viewDashValidity = viewDashValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that layScheduleBus holds.
    return rootView;
  }

  @NonNull
  public static LayScheduleBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params to whatever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayScheduleBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_schedule_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayScheduleBusItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      // Looked up first, so a missing bottom divider is reported before any image or text view is
      // checked.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookup looks only below the root; a
      // root that is not a ConstraintLayout throws ClassCastException here after three ids have
      // passed.
      ConstraintLayout layScheduleBus = (ConstraintLayout) rootView;

      id = R.id.lblValidity;
      AppCompatTextView lblValidity = ViewBindings.findChildViewById(rootView, id);
      if (lblValidity == null) {
        break missingId;
      }

      id = R.id.tvBusNum;
      AppCompatTextView tvBusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNum == null) {
        break missingId;
      }

      id = R.id.tvEmergencyBus;
      AppCompatTextView tvEmergencyBus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyBus == null) {
        break missingId;
      }

      // From is checked before To, so with both gone the message names tvValidityFrom.
      id = R.id.tvValidityFrom;
      AppCompatTextView tvValidityFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityFrom == null) {
        break missingId;
      }

      id = R.id.tvValidityTo;
      AppCompatTextView tvValidityTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTo == null) {
        break missingId;
      }

      id = R.id.validityCircleEnd;
      View validityCircleEnd = ViewBindings.findChildViewById(rootView, id);
      if (validityCircleEnd == null) {
        break missingId;
      }

      id = R.id.validityCircleStart;
      View validityCircleStart = ViewBindings.findChildViewById(rootView, id);
      if (validityCircleStart == null) {
        break missingId;
      }

      id = R.id.viewDashValidity;
      View viewDashValidity = ViewBindings.findChildViewById(rootView, id);
      if (viewDashValidity == null) {
        break missingId;
      }

      // Passes the root both as rootView and as layScheduleBus, then the eleven children in the
      // order they were checked.
      return new LayScheduleBusItemBinding((ConstraintLayout) rootView, dividerBottom, imageView,
          ivInfo, layScheduleBus, lblValidity, tvBusNum, tvEmergencyBus, tvValidityFrom, tvValidityTo,
          validityCircleEnd, validityCircleStart, viewDashValidity);
    }
    // Gives the full resource name in the message, e.g. "welratec.btrackparent:id/tvEmergencyBus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
