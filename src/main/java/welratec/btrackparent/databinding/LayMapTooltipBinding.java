/*
 * Wraps the map tooltip layout, a LinearLayout root holding a data panel, a tail view and title,
 * arrival, departure and duration text views with their labels, so callers reach each child
 * through a typed final field. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an existing view straight to bind. bind resolves all nine children in a
 * fixed order and builds the instance only when every one is found; otherwise it throws, so a
 * returned binding never holds a null field.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayMapTooltipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelTooltipData;

  @NonNull
  public final AppCompatTextView tooltipTail;

  @NonNull
  public final AppCompatTextView tvArrival;

  @NonNull
  public final AppCompatTextView tvArrivalLabel;

  @NonNull
  public final AppCompatTextView tvDeparture;

  @NonNull
  public final AppCompatTextView tvDepartureLabel;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private LayMapTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelTooltipData, @NonNull AppCompatTextView tooltipTail,
      @NonNull AppCompatTextView tvArrival, @NonNull AppCompatTextView tvArrivalLabel,
      @NonNull AppCompatTextView tvDeparture, @NonNull AppCompatTextView tvDepartureLabel,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.panelTooltipData = panelTooltipData;
    this.tooltipTail = tooltipTail;
    this.tvArrival = tvArrival;
    this.tvArrivalLabel = tvArrivalLabel;
    this.tvDeparture = tvDeparture;
    this.tvDepartureLabel = tvDepartureLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the view is
    // then added by hand only when asked, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lay_map_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child; a root that is not a LinearLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static LayMapTooltipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found; if both tvArrival and tvTitle are absent, the walk stops at tvArrival and the message
    // names that one.
    missingId: {
      id = R.id.panelTooltipData;
      LinearLayout panelTooltipData = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltipData == null) {
        break missingId;
      }

      id = R.id.tooltipTail;
      AppCompatTextView tooltipTail = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTail == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      AppCompatTextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      // This child is looked up under the id tv_arrival_label, unlike the camel-case ids around
      // it.
      id = R.id.tv_arrival_label;
      AppCompatTextView tvArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      AppCompatTextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tvDepartureLabel;
      AppCompatTextView tvDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayMapTooltipBinding((LinearLayout) rootView, panelTooltipData, tooltipTail,
          tvArrival, tvArrivalLabel, tvDeparture, tvDepartureLabel, tvDuration, tvDurationLabel,
          tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
