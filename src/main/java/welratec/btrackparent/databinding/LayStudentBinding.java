/*
 * Gives typed access to the lay_student layout: a FrameLayout root and forty-seven required
 * descendant views, among them guidelines, groups, cards, buttons, images, two RecyclerViews and
 * fourteen text views. Either inflate overload builds the tree and passes its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up every id in a fixed order and stops at
 * the first one not found, throwing a NullPointerException that names it. Only when all are
 * present does it cast the root and call the private constructor, so no public field of an
 * instance is null, and because the fields are final a new tree needs a new bind.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this layout's other views.
 */
public final class LayStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five Guideline fields are ConstraintLayout guidelines; bind requires them like any visible
   * view, so removing one from the layout makes every bind of this layout fail.
   */
  @NonNull
  public final Guideline AtPoint;

  @NonNull
  public final Guideline TripComplete;

  @NonNull
  public final Guideline TripNotStart;

  @NonNull
  public final Guideline TripStart;

  @NonNull
  public final Guideline VisitedPoint;

  /**
   * btnCall and btnLive are typed MaterialButton, so the layout must declare that class at both
   * ids; a plain Button there would raise ClassCastException during bind.
   */
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnLive;

  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * constraintCard and the five CardView fields are held as containers; this class only looks up
   * their ids and reads nothing from inside them.
   */
  @NonNull
  public final CardView cvBus;

  @NonNull
  public final CardView cvBusInside;

  @NonNull
  public final CardView cvDriver;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final CardView cvTimeLine;

  /**
   * dash, viewArrow and viewCurve are typed only as View, so any widget at those ids satisfies
   * bind.
   */
  @NonNull
  public final View dash;

  /**
   * These three, like myPoint, are ConstraintLayout Group helpers; setting visibility on a Group
   * applies it to every view it references, not only to the Group itself.
   */
  @NonNull
  public final Group groupEstTime;

  @NonNull
  public final Group groupStudentTrip;

  @NonNull
  public final Group groupTrip;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivPickup;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * The only ShapeableImageView among the nine image fields; the other eight are
   * AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView ivStudent;

  @NonNull
  public final AppCompatImageView ivTripType;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final Group myPoint;

  @NonNull
  public final AppCompatImageView panelBlurEffect;

  @NonNull
  public final ConstraintLayout panelStudentBottomSheet;

  /**
   * This class sets neither an adapter nor a layout manager on rvImage or rvTimeLine; that is left
   * to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNearBy;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataImage;

  @NonNull
  public final AppCompatTextView tvPlanVisit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewCurve;

  /**
   * Private, so instances come only from bind after every view has been found. It stores each
   * given reference as it is, with no copying and no further checks.
   */
  private LayStudentBinding(@NonNull FrameLayout rootView, @NonNull Guideline AtPoint,
      @NonNull Guideline TripComplete, @NonNull Guideline TripNotStart,
      @NonNull Guideline TripStart, @NonNull Guideline VisitedPoint,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnLive,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvBus,
      @NonNull CardView cvBusInside, @NonNull CardView cvDriver, @NonNull CardView cvStudent,
      @NonNull CardView cvTimeLine, @NonNull View dash, @NonNull Group groupEstTime,
      @NonNull Group groupStudentTrip, @NonNull Group groupTrip, @NonNull AppCompatImageView ivBus,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivContact,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivPickup,
      @NonNull AppCompatImageView ivStart, @NonNull ShapeableImageView ivStudent,
      @NonNull AppCompatImageView ivTripType, @NonNull AppCompatImageView ivVehicle,
      @NonNull Group myPoint, @NonNull AppCompatImageView panelBlurEffect,
      @NonNull ConstraintLayout panelStudentBottomSheet, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTimeLine, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEstTime,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNearBy, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoDataImage, @NonNull AppCompatTextView tvPlanVisit,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusLabel,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTripName,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View viewArrow, @NonNull View viewCurve) {
    this.rootView = rootView;
    this.AtPoint = AtPoint;
    this.TripComplete = TripComplete;
    this.TripNotStart = TripNotStart;
    this.TripStart = TripStart;
    this.VisitedPoint = VisitedPoint;
    this.btnCall = btnCall;
    this.btnLive = btnLive;
    this.constraintCard = constraintCard;
    this.cvBus = cvBus;
    this.cvBusInside = cvBusInside;
    this.cvDriver = cvDriver;
    this.cvStudent = cvStudent;
    this.cvTimeLine = cvTimeLine;
    this.dash = dash;
    this.groupEstTime = groupEstTime;
    this.groupStudentTrip = groupStudentTrip;
    this.groupTrip = groupTrip;
    this.ivBus = ivBus;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivEnd = ivEnd;
    this.ivPickup = ivPickup;
    this.ivStart = ivStart;
    this.ivStudent = ivStudent;
    this.ivTripType = ivTripType;
    this.ivVehicle = ivVehicle;
    this.myPoint = myPoint;
    this.panelBlurEffect = panelBlurEffect;
    this.panelStudentBottomSheet = panelStudentBottomSheet;
    this.rvImage = rvImage;
    this.rvTimeLine = rvTimeLine;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvEstTime = tvEstTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNearBy = tvNearBy;
    this.tvNoData = tvNoData;
    this.tvNoDataImage = tvNoDataImage;
    this.tvPlanVisit = tvPlanVisit;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
    this.tvTripName = tvTripName;
    this.tvVehicleName = tvVehicleName;
    this.viewArrow = viewArrow;
    this.viewCurve = viewCurve;
  }

  /**
   * Returns the same view that bind received; when it came through inflate, it is attached to a
   * parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the root
   * gets its layout params only when some container later adds it.
   */
  @NonNull
  public static LayStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent is passed only so layout params
    // can be built for the root, and the attach, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.lay_student, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. The cast to FrameLayout waits until every lookup has passed, so a missing id
   * is always reported first, and a root of another class with all ids present fails with
   * ClassCastException.
   */
  @NonNull
  public static LayStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // since Java keeps labels in their own namespace; every break leaves the block straight to the
    // throw.
    missingId: {
      id = R.id.AtPoint;
      // Lookups run in field order and the first missing id ends the search: if both tvName and
      // tvTitle were absent, the message would name tvName because it is checked earlier. A view
      // found under an id but of another class raises ClassCastException at the assignment
      // instead.
      Guideline AtPoint = ViewBindings.findChildViewById(rootView, id);
      if (AtPoint == null) {
        break missingId;
      }

      id = R.id.TripComplete;
      Guideline TripComplete = ViewBindings.findChildViewById(rootView, id);
      if (TripComplete == null) {
        break missingId;
      }

      id = R.id.TripNotStart;
      Guideline TripNotStart = ViewBindings.findChildViewById(rootView, id);
      if (TripNotStart == null) {
        break missingId;
      }

      id = R.id.TripStart;
      Guideline TripStart = ViewBindings.findChildViewById(rootView, id);
      if (TripStart == null) {
        break missingId;
      }

      id = R.id.VisitedPoint;
      Guideline VisitedPoint = ViewBindings.findChildViewById(rootView, id);
      if (VisitedPoint == null) {
        break missingId;
      }

      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnLive;
      MaterialButton btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvBus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.cvBusInside;
      CardView cvBusInside = ViewBindings.findChildViewById(rootView, id);
      if (cvBusInside == null) {
        break missingId;
      }

      id = R.id.cvDriver;
      CardView cvDriver = ViewBindings.findChildViewById(rootView, id);
      if (cvDriver == null) {
        break missingId;
      }

      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.cvTimeLine;
      CardView cvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeLine == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.groupEstTime;
      Group groupEstTime = ViewBindings.findChildViewById(rootView, id);
      if (groupEstTime == null) {
        break missingId;
      }

      id = R.id.groupStudentTrip;
      Group groupStudentTrip = ViewBindings.findChildViewById(rootView, id);
      if (groupStudentTrip == null) {
        break missingId;
      }

      id = R.id.groupTrip;
      Group groupTrip = ViewBindings.findChildViewById(rootView, id);
      if (groupTrip == null) {
        break missingId;
      }

      id = R.id.ivBus;
      AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      AppCompatImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      // The layout must declare ShapeableImageView or a subclass at this id; an AppCompatImageView
      // there would fail this assignment.
      ShapeableImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.ivTripType;
      AppCompatImageView ivTripType = ViewBindings.findChildViewById(rootView, id);
      if (ivTripType == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.myPoint;
      Group myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.panelBlurEffect;
      AppCompatImageView panelBlurEffect = ViewBindings.findChildViewById(rootView, id);
      if (panelBlurEffect == null) {
        break missingId;
      }

      id = R.id.panelStudentBottomSheet;
      ConstraintLayout panelStudentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelStudentBottomSheet == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvTimeLine;
      RecyclerView rvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEstTime;
      AppCompatTextView tvEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNearBy;
      AppCompatTextView tvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBy == null) {
        break missingId;
      }

      // The resource ids tv_no_data and tv_no_data_Image are spelled differently from the fields
      // tvNoData and tvNoDataImage, so search the layout XML by the resource names.
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_Image;
      AppCompatTextView tvNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataImage == null) {
        break missingId;
      }

      id = R.id.tvPlanVisit;
      AppCompatTextView tvPlanVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVisit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // Last lookup. A new required view needs a field, a constructor parameter, a lookup here and
      // a place in the call below, all kept in the same order.
      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // Reached only when all forty-seven lookups succeeded. Arguments must follow the
      // constructor's parameter order; since many share a type, such as the fourteen
      // AppCompatTextViews in a row, a swap would still compile but put views into the wrong
      // fields.
      return new LayStudentBinding((FrameLayout) rootView, AtPoint, TripComplete, TripNotStart,
          TripStart, VisitedPoint, btnCall, btnLive, constraintCard, cvBus, cvBusInside, cvDriver,
          cvStudent, cvTimeLine, dash, groupEstTime, groupStudentTrip, groupTrip, ivBus, ivClose,
          ivContact, ivEnd, ivPickup, ivStart, ivStudent, ivTripType, ivVehicle, myPoint,
          panelBlurEffect, panelStudentBottomSheet, rvImage, rvTimeLine, tvDriverName, tvDuration,
          tvEstTime, tvLocation, tvName, tvNearBy, tvNoData, tvNoDataImage, tvPlanVisit, tvStatus,
          tvStatusLabel, tvTitle, tvTripName, tvVehicleName, viewArrow, viewCurve);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the package:type/name form, for example welratec.btrackparent:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a half-built binding. The
    // message is the fixed prefix joined directly to the resource name, with no separator added
    // beyond the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
