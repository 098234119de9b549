/*
 * The navigation arguments supply the child, and the map's readiness triggers the first trip
 * request through MainViewModel; after that, TimerViewModel's ticks repeat the request while the
 * device is online. Every trip result arrives on mStudentTripData. Its observer hides the loader,
 * keeps the trip, redraws the map and refills the panels. The call, image, camera and live actions
 * read that stored trip, so before the first success they toast, fall back to defaults or do
 * nothing. The live button asks MainViewModel for video data, and the result opens the camera
 * dialog.
 */
package welratec.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import welratec.adapter.ImageListAdapter
import welratec.adapter.TimelineAdapter
import welratec.adapter.card.StudentAdapter
import welratec.base.BaseMapFragment
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.DialogLiveCameraFeatureBinding
import welratec.btrackparent.databinding.FragmentStudentDetailsBinding
import welratec.btrackparent.livecamera.dashcam.DashCamRecordActivity
import welratec.btrackparent.livecamera.dashcam.DashCamSnapshotActivity
import welratec.btrackparent.livecamera.dashcam.DashCamVideoActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.extension.makeToastForServerException
import welratec.extension.toDistanceUnit
import welratec.extension.toSpeedUnit
import welratec.extra.Constants
import welratec.extra.ImageHelper
import welratec.extra.VehicleStatusEnum
import welratec.model.ChildItem
import welratec.model.StudentInfo
import welratec.model.StudentTripModel
import welratec.model.TripInfo
import welratec.model.TripPoints
import welratec.model.VideoData
import welratec.ui.activity.ImageActivity
import welratec.viewmodel.MainViewModel
import welratec.viewmodel.TimerViewModel
import welratec.widget.BaseActivity

/**
 * Live tracking of a child's trip: the bus, its path and the trip's points on the map, the child's
 * card, the bus and driver, the timeline and the bus images, refreshed every 30 seconds. The trip
 * is asked for once the map is ready, because it is drawn straight onto it.
 */
class StudentDetailsFragmentNew :
    BaseMapFragment<FragmentStudentDetailsBinding>(StudentDetailsBindingInflater) {

    // The activity's view model: the map-type and delayed sheets share it with this screen.
    private val mMainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this)
    )
    /**
     * A second view model besides mMainViewModel, built through the owner providers given here;
     * its elapsed-time value drives the periodic trip requests below.
     */
    private val mTimerViewModel: TimerViewModel by createViewModelLazy(
        TimerViewModel::class,
        OwnerViewModelStoreProvider(FragmentOwnerProvider(this)),
        OwnerViewModelFactoryProvider(FragmentOwnerProvider(this), this)
    )
    /**
     * Both adapters are created again on every onViewCreated; touching them before that throws
     * because they are lateinit.
     */
    private lateinit var mTimeLineAdapter: TimelineAdapter
    private lateinit var mImageAdapter: ImageListAdapter
    /**
     * Comes only from the navigation arguments and is never replaced by later trip data. While it
     * is null, no trip is requested and a tap on the card does nothing.
     */
    private var mStudentInfo: StudentInfo? = null
    /**
     * The last successful trip; it stays null until the first success arrives.
     */
    private var mStudentTripData: StudentTripModel? = null
    private val polyLineWidth = 8

    override fun getMapLayoutResId(): Int = R.id.map_container

    /**
     * The loader is hidden only by the mStudentTripData observer, which also covers errors.
     */
    override fun onBaseMapReady() {
        getStudentLiveTrip()
        showLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mStudentInfo = StudentDetailsFragmentNewArgs.fromBundle(it).studentInfo
        }
        // The first trip request is not made here; it waits for onBaseMapReady, because drawOnMap
        // needs the map.
        initializeMap()
        mTimeLineAdapter = TimelineAdapter()
        mImageAdapter = ImageListAdapter()
        binding.panelStudent.rvTimeLine.adapter = mTimeLineAdapter
        binding.panelStudent.rvImage.adapter = mImageAdapter
        // The dashboard's card shows at once; the trip's data replaces it when it comes.
        mStudentInfo?.let {
            setTitle(it.studentName)
            setStudent(it)
        }

        // 30000 ms in both places matches the 30-second refresh; each tick sets mElapsedTime, and
        // the observer below turns it into a request.
        mTimerViewModel.startTimer(30000, 30000)
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner) {
            it?.let {
                if (isInternetAvailable()) {
                    getStudentLiveTrip()
                    // Resetting to null marks the tick as handled, so a redelivered value does not
                    // send the request twice; the null is skipped by it?.let. When offline, the
                    // value is kept and only a toast appears.
                    mTimerViewModel.mElapsedTime.value = null
                } else {
                    makeToast(getString(R.string.internet_connection_not_available))
                }
            }
        }
        mMainViewModel.mStudentTripData.observe(viewLifecycleOwner) {
            // A null here is the reset from onDestroyView; skipping it avoids hiding the loader or
            // drawing with no data.
            if (it == null) return@observe
            hideLoading()
            when (it) {
                is Result.Success -> {
                    mStudentTripData = it.data
                    drawOnMap(it.data.tripInfo)
                    setData(it.data)
                }

                is Result.Error -> makeToastForServerException(it, requireActivity() as BaseActivity<*>)
            }
        }
        // The map-type sheet sets true through the shared view model; setting it back to null
        // applies each change only once.
        mMainViewModel.mMapTypeChange.observe(viewLifecycleOwner) { isChange ->
            if (isChange == true) {
                setCheckMapType()
                mMainViewModel.mMapTypeChange.value = null
            }
        }

        binding.fabMapType.setOnClickListener {
            findNavController().navigate(StudentDetailsFragmentNewDirections.actionStudentDetailsFragmentNewToMapTypeBottomSheetDialog())
        }
        binding.layLastUpdateTime.setOnClickListener {
            // That sheet reads the trip from the same mMainViewModel rather than from arguments.
            findNavController().navigate(StudentDetailsFragmentNewDirections.actionStudentDetailsFragmentNewToDelayedBottomSheetDialog())
        }
        binding.panelStudent.btnCall.setOnClickListener {
            // orEmpty covers both a trip that has not loaded yet and a missing contact list;
            // either case shows the no-number toast.
            val contacts = mStudentTripData?.tripInfo?.vehicleInfo?.contactInfo.orEmpty()
            if (contacts.isEmpty()) {
                makeToast(getString(R.string.no_number))
            } else {
                findNavController().navigate(
                    StudentDetailsFragmentNewDirections.actionStudentDetailsFragmentNewToCallBottomSheetDialog(contacts.toTypedArray())
                )
            }
        }
        binding.panelStudent.cvStudent.setOnClickListener {
            mStudentInfo?.let { data ->
                val item = ChildItem()
                item.studentId = data.studentId.toString()
                item.studentName = data.studentName
                item.image = data.imageUrl
                item.status = data.status
                findNavController().navigate(
                    StudentDetailsFragmentNewDirections.actionStudentDetailsFragmentNewToChildrenDetailFragment(item, true)
                )
            }
        }
        // IS_PICK_UP is false until a trip has loaded, because the comparison with true fails on
        // null.
        mImageAdapter.setOnItemClick { _, item ->
            startActivity(
                Intent(requireContext(), ImageActivity::class.java)
                    .putExtra(Constants.IMAGE_DATA, item as Parcelable)
                    .putExtra(Constants.IS_PICK_UP, mStudentTripData?.tripInfo?.isPickupTrip() == true)
            )
        }
        binding.panelStudent.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.panelStudent.btnLive.setOnClickListener {
            // Does nothing before the first trip; the answer comes back through mVideoData.
            mStudentTripData?.let { mMainViewModel.getVideoData(it.tripInfo.vehicleInfo.vehicleId) }
        }
        mMainViewModel.mVideoData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> it.data?.let { video -> showCameraFeatures(video) }
                is Result.Error -> makeToastForServerException(it, requireActivity() as BaseActivity<*>)
                // mVideoData can hold null, so the when covers it and does nothing.
                null -> {}
            }
        }
    }

    /**
     * The camera's features in a dialog: live video, snapshot (the MDVR's live images) and, for a
     * dashcam, recordings. Each opens its screen with the extras that screen reads.
     */
    private fun showCameraFeatures(video: VideoData) {
        // Without a loaded trip, no dialog opens.
        val vehicle = mStudentTripData?.tripInfo?.vehicleInfo ?: return
        // Falls back to 0 when the screen has no child.
        val studentId = mStudentInfo?.studentId ?: 0
        // The comparison ignores case; any other camera type opens the MDVR screens.
        val dashcam = video.cameraTypeName.equals(Constants.CameraType.DASHCAM.cameraType, true)
        val dialogBinding = DialogLiveCameraFeatureBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        // Every screen gets VIDEO_DATA, VEHICLE_ID and IMEI_NO. The extras block runs after these,
        // so a key it puts again replaces the earlier value. The dialog is dismissed before each
        // start.
        fun open(screen: Class<*>, extras: Intent.() -> Unit = {}) {
            dialog.dismiss()
            startActivity(
                Intent(requireContext(), screen).putExtra(Constants.VIDEO_DATA, video)
                    .putExtra(Constants.VEHICLE_ID, vehicle.vehicleId).putExtra(Constants.IMEI_NO, vehicle.imeiNo).apply(extras)
            )
        }
        dialogBinding.tvRecording.isVisible = dashcam
        dialogBinding.viewRecording.isVisible = dashcam
        dialogBinding.tvLiveVideo.setOnClickListener {
            // The live portrait screen receives STUDENT_ID as an Int, whereas the recording screen
            // below receives it as a String.
            if (dashcam) open(DashCamVideoActivity::class.java) else open(LiveVideoPortraitActivity::class.java) { putExtra(Constants.STUDENT_ID, studentId) }
        }
        // For the dashcam, imeiNo must be all digits, because its Long value replaces the String
        // put by open.
        dialogBinding.tvSnapshot.setOnClickListener {
            // The dashcam's snapshot screen reads the IMEI as a number.
            if (dashcam) open(DashCamSnapshotActivity::class.java) { putExtra(Constants.IMEI_NO, vehicle.imeiNo.toLong()) }
            else open(LiveVideoSnapshotActivity::class.java)
        }
        dialogBinding.tvRecording.setOnClickListener {
            open(DashCamRecordActivity::class.java) { putExtra(Constants.STUDENT_ID, studentId.toString()) }
        }
    }

    /**
     * Each request sends the same five identifiers from the arguments, so refreshes always ask for
     * the same trip.
     */
    private fun getStudentLiveTrip() {
        mStudentInfo?.let {
            mMainViewModel.getStudentLiveTrip(it.tripId, it.tripDefinitionId, it.tripTypeDefinitionId, it.studentId, it.etaDate)
        }
    }

    /**
     * Draws the trip again on each refresh: the path (the part driven in its own colour), the
     * trip's points and the bus. The camera fits them the first time, then follows the bus when it
     * leaves the screen.
     */
    private fun drawOnMap(trip: TripInfo) {
        // Everything from the previous refresh is removed first, so lines and markers do not pile
        // up.
        clearLiveTrackingMap()
        val context = requireContext()
        // Segment i joins points i-1 and i and takes its colour from point i. For example, 4
        // points give 3 segments, and a path with fewer than 2 points draws none.
        for (i in 1 until trip.path.size) {
            val color = if (trip.path[i].isHistory) R.color.colorHistoryData else R.color.colorPolyline
            addPolyLine(trip.path[i - 1].latLng, trip.path[i].latLng, ContextCompat.getColor(context, color), polyLineWidth)
        }
        // Collects every trip point, plus the bus when its data exists, for the camera fit.
        val bounds = ArrayList<LatLng>()
        for (point in trip.tripPoints) {
            val latLng = LatLng(point.latitude, point.longitude)
            bounds.add(latLng)
            // An anchor of 0.5, 0.5 centres the icon on the spot; the point itself is passed along
            // as the info window's data.
            addMarkerWithInfoWindow(latLng, pointMarker(point, trip.isPickupTrip()), 0.5f, 0.5f, 0f, point.pointName, point)
        }
        val vehicle = trip.vehicleInfo
        if (vehicle.isVehicleDataAvailable) {
            bounds.add(vehicle.getLatLng())
            // The vector drawable is tried first; getMapMarker is used only when it gives null.
            val bus = ImageHelper.bitmapFromVector(context, R.drawable.ic_bus) ?: ImageHelper.getMapMarker(context, R.drawable.ic_bus)
            addMarkerWithInfoWindow(
                vehicle.getLatLng(), bus, 0.5f, 0.5f, vehicle.angle.toFloat(), getString(R.string.current_location), vehicle
            )
        }
        // While isZoom is false, the camera is refit to all collected positions on every refresh.
        if (!isZoom) {
            boundCamera(150, bounds)
        } else if (vehicle.isVehicleDataAvailable && !checkLatLngFromScreenBound(vehicle.getLatLng())) {
            animateCameraWithObject(vehicle.getLatLng())
        }
    }

    /** Start and end as on trip history; a point with its number, mine and visited marked. */
    private fun pointMarker(point: TripPoints, isPickup: Boolean): Bitmap {
        val context = requireContext()
        // Start and end icons depend on the trip's direction: a pickup starts with ic_start and
        // ends with ic_end, and a drop starts with ic_end and ends with ic_end_drop.
        val drawable = when (point.pointType) {
            Constants.POINT_START -> if (isPickup) R.drawable.ic_start else R.drawable.ic_end
            Constants.POINT_END -> if (isPickup) R.drawable.ic_end else R.drawable.ic_end_drop
            else -> return ImageHelper.getPointImageWithNumberForMap(context, point.pointNo, point.isVisited, point.isMyPoint)
        }
        return ImageHelper.bitmapFromVector(context, drawable) ?: ImageHelper.getMapMarker(context, drawable)
    }

    /** The child's card, as the dashboard shows it. */
    private fun setStudent(student: StudentInfo) {
        with(binding.panelStudent) {
            ImageHelper.loadChildImage(requireContext(), ivStudent, student.studentName, student.imageUrl)
            tvName.text = student.studentName
            tvStatus.text = student.status
            tvStatusLabel.text = student.subText
            tvEstTime.text = student.estTimeText
            // A future trip has no estimate to show, so its group is hidden.
            groupEstTime.isVisible = !student.isFutureTrip
            // The label and the time are joined by one space, even when the time is empty.
            tvPlanVisit.text = student.planVisitText + " " + student.planVisitTime
            myPoint.isVisible = student.isPlanVisitTimeAvailable
            // Uses the same binding as the dashboard's adapter, so the progress icons match the
            // dashboard card.
            StudentAdapter.bindTripProgress(
                requireContext(), student, constraintCard, ivTripType, ivStart, ivPickup, ivEnd, ivBus,
                TripStart, AtPoint, VisitedPoint
            )
        }
    }

    /**
     * The trip's state: its message, and while it runs the bus's speed, status and place; the
     * driver, the timeline, the bus images and the last update.
     */
    private fun setData(data: StudentTripModel) {
        val trip = data.tripInfo
        val vehicle = trip.vehicleInfo
        // The card now shows the trip's own student data; mStudentInfo is left unchanged, so
        // requests still use the arguments.
        setStudent(data.studentInfo)
        binding.tvLastUpdate.text = vehicle.updateTime
        // The speed texts are filled on every refresh, but the panel shows only while the trip
        // runs.
        binding.panelVehicleSpeedDetail.isVisible = trip.isTripRun
        binding.tvSpeedValueTooltip.text = vehicle.speed.toString()
        binding.tvSpeedUnitTooltip.text = vehicle.outputScaling.toSpeedUnit()
        binding.tvVehicleStatus.text = vehicle.vehicleStatus
        binding.tvVehicleStatus.setTextColor(
            ContextCompat.getColor(requireContext(), VehicleStatusEnum.fromStatusId(vehicle.vehicleStatusId).color)
        )
        with(binding.panelStudent) {
            tvTitle.text = trip.tripMessage
            groupTrip.isVisible = trip.isTripRun
            tvVehicleName.text = vehicle.vehicleName
            tvLocation.text = vehicle.location
            // The distance unit follows the same outputScaling as the speed unit above.
            tvNearBy.text = getString(R.string.near_by, vehicle.nearByDistance.toString(), vehicle.outputScaling.toDistanceUnit())
            tvDriverName.text = trip.driverName
            // The live button appears only for a vehicle with a camera, and its click also needs a
            // loaded trip.
            btnLive.isVisible = vehicle.isCameraAtteched

            tvTripName.text = trip.tripName
            tvDuration.text = trip.tripDuration
            // An empty timeline hides the list and shows the no-data text instead.
            rvTimeLine.isVisible = data.timeLine.isNotEmpty()
            tvNoData.isVisible = data.timeLine.isEmpty()
            // Clearing first makes each refresh replace the rows rather than add to them.
            mTimeLineAdapter.clear()
            mTimeLineAdapter.setTripType(trip.isPickupTrip())
            mTimeLineAdapter.addAll(data.timeLine)

            // The images follow the same rules: empty shows the text, and the list is replaced on
            // each refresh.
            rvImage.isVisible = data.busInsideImage.isNotEmpty()
            tvNoDataImage.isVisible = data.busInsideImage.isEmpty()
            mImageAdapter.clear()
            mImageAdapter.addAll(data.busInsideImage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is the activity's: the next child's screen must not draw this trip first.
        mMainViewModel.mStudentTripData.value = null
    }
}
