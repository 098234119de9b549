/*
 * Shows one student's past trip on a map, with a draggable bottom panel holding the timeline and
 * the bus photos. onViewCreated reads the navigation arguments, wires the adapters and the bottom
 * sheet, and observes the view model's history result. onBaseMapReady requests that history. A
 * successful result flows through drawOnMap (polylines, markers, camera), then setData (panel text
 * and lists), then setPeekHeight (collapsed sheet size and map padding). The fullscreen flag and
 * hidden toolbar set up in onViewCreated are undone in onDestroyView.
 */
package welratec.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import welratec.adapter.ImageListAdapter
import welratec.adapter.TimelineAdapter
import welratec.base.BaseMapFragment
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentTripHistoryBinding
import welratec.extension.makeToastForServerException
import welratec.extra.Constants
import welratec.extra.DateUtility
import welratec.extra.ImageHelper
import welratec.extra.Utility
import welratec.model.DefaultItem
import welratec.model.Path
import welratec.model.StudentTripModel
import welratec.model.TripInfo
import welratec.model.TripPoints
import welratec.ui.activity.ImageActivity
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity

class TripHistoryFragment : BaseMapFragment<FragmentTripHistoryBinding>(FragmentTripHistoryBinding::inflate) {

    private lateinit var mTimeLineAdapter: TimelineAdapter
    private lateinit var mImageAdapter: ImageListAdapter
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    private val mMainViewModel: MainViewModel by viewModels()
    /**
     * Line width in pixels passed to every addPolyLine call in drawPath.
     */
    private val polyLineWidth = 8

    private var mStudentId = ""
    private var mTripInfo : TripInfo?=null
    private var mStudentTripData : StudentTripModel? = null
    /**
     * Collects the position of each trip point as addMarker runs, so drawOnMap can fit the camera
     * to them; it is cleared after each bounding.
     */
    private var mLatLng = ArrayList<LatLng>()
    /**
     * Holds only the selected date from the arguments, used to format the date label.
     */
    private var calendar = Calendar.getInstance()

    override fun onBaseMapReady() {
        // The request is made only when trip info came from the arguments; with no trip info,
        // nothing is loaded and no spinner is shown.
        mTripInfo?.let {
            // The vehicle id is sent as a string, so a numeric id like 12 goes out as "12".
            mMainViewModel.getStudentHistoryTrip(it.tripId, mStudentId,it.vehicleId.toString())
            showLoading()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with clearFlags in onDestroyView so the activity leaves fullscreen when this view
        // is gone.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        initializeMap()
        hideToolbar()
        arguments?.let {
            val fragmentArgs = TripHistoryFragmentArgs.fromBundle(it)
            mTripInfo = fragmentArgs.tripInfo
            mStudentId = fragmentArgs.studentId
            // selectDate is epoch milliseconds; it only drives the date label text.
            calendar.timeInMillis = fragmentArgs.selectDate
            binding.panelStudent.tvDate.text = DateUtility.getFullDateInWords(calendar)
        }

        mTimeLineAdapter = TimelineAdapter()
        mImageAdapter = ImageListAdapter()
        binding.panelStudent.rvTimeLine.adapter = mTimeLineAdapter
        binding.panelStudent.rvImage.adapter = mImageAdapter
        // The sheet is the panel's root view; its callback re-applies the peek height each time it
        // collapses.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.panelStudent.root)
        mBottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())

        // Bound to the view lifecycle so results arriving after onDestroyView are not delivered to
        // a dead binding.
        mMainViewModel.mStudentHistoryTripData.observe(viewLifecycleOwner) {
            // Runs before the branch so the spinner is cleared on success and on error alike.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // Kept so the image click handler can later read the trip type.
                    mStudentTripData = it.data
                    drawOnMap(it.data.tripInfo)
                    setData(it.data)
                    // Called after setData so the name and date labels hold their text when they
                    // are measured.
                    setPeekHeight()

                }
                is Result.Error -> makeToastForServerException(
                    it,
                    requireActivity() as BaseActivity<*>
                )
            }
        }

        // The tapped item goes to ImageActivity as a Parcelable extra. IS_PICK_UP uses a
        // case-sensitive match against PICKUP_TRIP, unlike addMarker, and is false while no trip
        // data is loaded because a null type never equals it.
        mImageAdapter.setOnItemClick { _, item: DefaultItem ->
            startActivity(
                Intent(requireContext(), ImageActivity::class.java)
                    .putExtra(Constants.IMAGE_DATA,item as Parcelable)
                    .putExtra(Constants.IS_PICK_UP, mStudentTripData?.tripInfo?.tripType==Constants.PICKUP_TRIP))
        }

        binding.panelStudent.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
    fun setPeekHeight() {
        // Posted so the label heights are read after layout; read right away, they could still be
        // zero.
        binding.panelStudent.cvTimeLine.post {
            // Peek height is name height plus date height plus the action bar height, e.g. 60 + 40
            // + 56 = 156 px.
            val height = binding.panelStudent.tvName.height + binding.panelStudent.tvDate.height
            val actionBarHeight = Utility.getActionBarHeight(requireContext())
            mBottomSheetBehavior.setPeekHeight(height+actionBarHeight, true)
            // Bottom map padding matches the peek height, so the collapsed panel does not cover
            // the map's content.
            setMapPadding(0, 0, 0, mBottomSheetBehavior.peekHeight)
        }
    }
    private fun drawOnMap(tripData: TripInfo) {
        drawPath(tripData.path)
        addMarker(tripData.tripPoints, tripData.tripType)

        // Fits the camera to the collected points with 150 px padding only while isZoom is false;
        // otherwise the points stay in mLatLng.
        if (!isZoom) {
            boundCamera(150, mLatLng)
            mLatLng.clear()
        }
    }

    /**
     * for the trip path, history segments get their own color
     */

    private fun drawPath(alPaths: ArrayList<Path>) {
        // Each segment joins path i-1 to path i and takes its color from path i's isHistory flag.
        // Three paths give two segments; fewer than two give none.
        for (i in 1 until alPaths.size) {
            addPolyLine(
                alPaths[i].latLng, alPaths[i - 1].latLng, if (alPaths[i].isHistory)
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorHistoryData
                    )
                else
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPolyline
                    ), polyLineWidth
            )
        }
    }
    /**
     * for make many type of marker
     */
    private fun addMarker(tripPoints: ArrayList<TripPoints>, tripType: String) {
        // Every point's position is added for camera bounding, even one whose pointType matches no
        // branch below and so gets no marker.
        for (item in tripPoints) {
            mLatLng.add(LatLng(item.latitude, item.longitude))

            when (item.pointType) {
                Constants.POINT_START -> {
                    val point = LatLng(
                        item.latitude,
                        item.longitude
                    )
                    var marker: Bitmap? = null
                    // Case-insensitive match; on a pickup trip the start shows ic_start, on any
                    // other trip ic_end.
                    if (tripType.equals(Constants.PICKUP_TRIP,true)) {
                        marker = ImageHelper.bitmapFromVector(
                            requireActivity(),
                            R.drawable.ic_start
                        )
                        // When the vector conversion returns null, the same drawable is loaded
                        // through getMapMarker.
                        if (marker == null) {
                            marker = ImageHelper.getMapMarker(
                                requireActivity(),
                                R.drawable.ic_start
                            )
                        }
                    } else {
                        marker = ImageHelper.bitmapFromVector(
                            requireActivity(),
                            R.drawable.ic_end
                        )
                        if (marker == null) {
                            marker = ImageHelper.getMapMarker(
                                requireActivity(),
                                R.drawable.ic_end
                            )
                        }
                    }
                    // Start markers get the "start" string as title and carry the point item
                    // itself.
                    addMarkerWithInfoWindow(
                        point,
                        marker,
                        0f,
                        0.8f,
                        0f,
                        requireActivity().getString(R.string.start), item
                    )
                }
                Constants.POINT -> {
                    val point = LatLng(
                        item.latitude,
                        item.longitude
                    )
                    // Intermediate stops get a numbered image built from pointNo, isVisited and
                    // isMyPoint.
                    val markerPoint = ImageHelper.getPointImageWithNumberForMap(
                        requireContext(),
                        item.pointNo,
                        item.isVisited,
                        item.isMyPoint
                    )
                    addMarkerWithInfoWindow(
                        point,
                        markerPoint,
                        0f,
                        0.8f,
                        0f,
                        (requireActivity().getString(R.string.end)), item
                    )
                }
                // The end marker mirrors the start case: ic_end on pickup trips, ic_end_drop on
                // others, with the same getMapMarker fallback.
                Constants.POINT_END -> {
                    var marker: Bitmap? = null
                    val point = LatLng(
                        item.latitude,
                        item.longitude
                    )
                    if (tripType.equals(Constants.PICKUP_TRIP,true)) {
                        marker = ImageHelper.bitmapFromVector(
                            requireActivity(),
                            R.drawable.ic_end
                        )
                        if (marker == null) {
                            marker = ImageHelper.getMapMarker(
                                requireActivity(),
                                R.drawable.ic_end
                            )
                        }
                    } else {
                        marker = ImageHelper.bitmapFromVector(
                            requireActivity(),
                            R.drawable.ic_end_drop
                        )
                        if (marker == null) {
                            marker = ImageHelper.getMapMarker(
                                requireActivity(),
                                R.drawable.ic_end_drop
                            )
                        }
                    }
                    addMarkerWithInfoWindow(
                        point,
                        marker,
                        0f,
                        0.8f,
                        0f,
                        requireActivity().getString(R.string.end), item
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Restores the toolbar hidden in onViewCreated.
        showToolbar()
    }
    /**
     * Fills the panel from a successful result: the student name first, then the timeline, then
     * the bus images.
     */
    fun setData(tripData: StudentTripModel) {
        binding.panelStudent.tvName.text=tripData.studentInfo.studentName
        setTimeLine(tripData)
        setBusImage(tripData)
    }
    private fun setBusImage(tripData: StudentTripModel) {
        // Exactly one of the image card with its list, or the "no data" text, is shown, based on
        // whether any bus images exist.
        binding.panelStudent.cvBusInside.isVisible = tripData.busInsideImage.isNotEmpty()
        binding.panelStudent.rvImage.isVisible = tripData.busInsideImage.isNotEmpty()
        binding.panelStudent.tvNoDataImage.isVisible = tripData.busInsideImage.isEmpty()
        if (tripData.busInsideImage.isNotEmpty()) {
            // Images are appended to the adapter only when the list is non-empty.
            mImageAdapter.addAll(tripData.busInsideImage)
        }
    }

    private fun setTimeLine(tripData: StudentTripModel) {
        val trip=tripData.tripInfo
        binding.panelStudent.tvTripName.text=trip.tripName
        binding.panelStudent.tvDuration.text=trip.tripDuration
        // Either the timeline list or its "no data" text is visible, never both.
        binding.panelStudent.rvTimeLine.isVisible = tripData.timeLine.isNotEmpty()
        binding.panelStudent.tvNoData.isVisible = tripData.timeLine.isEmpty()
        // The trip type is given to the adapter before its items are added.
        mTimeLineAdapter.setTripType(trip.isPickupTrip())
        if (tripData.timeLine.isNotEmpty()) {
            mTimeLineAdapter.addAll(tripData.timeLine)
        }
    }

    /**
     * Container id the base class uses to place the map.
     */
    override fun getMapLayoutResId(): Int = R.id.map_container

    /**
     * Inner class so it can reach the fragment's binding and setPeekHeight.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            // On collapse the keyboard is hidden and the peek height is measured again, so label
            // heights that have changed since loading are picked up.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                Utility.hideKeyboard(requireContext(), binding.mapContainer)
                setPeekHeight()
            }

        }
        /**
         * Slide offsets are ignored; only state changes matter here.
         */
        override fun onSlide(bottomSheetView: View, slideOffset: Float) {}
    }
}
