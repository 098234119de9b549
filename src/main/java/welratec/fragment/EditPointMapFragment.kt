/*
 * Shows a child's route points on a map, lets the user pick one as the pickup and/or drop point
 * and set a reminder distance in km, then saves the choice through the shared MainViewModel.
 * onViewCreated reads the navigation arguments, fills the labels, wires the buttons and starts the
 * save and map-type observers. Once the map is ready, onBaseMapReady installs the marker-click
 * handler, centres the camera and observes the child's points to fill listOfPoint and draw them. A
 * marker click changes mSelectedPointId and studentPoint and redraws every marker. Save sends
 * addStudentPoint, and a successful result pops back to the children detail screen.
 */
package welratec.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson

import welratec.base.BaseMapFragment
import welratec.base.MapProvider
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentEditPointMapBinding
import welratec.extension.makeToastForServerException
import welratec.extra.ImageHelper
import welratec.extra.VTSApplication
import welratec.model.ChildItem
import welratec.model.MapTypeItem
import welratec.model.PointItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.map.OsmMarker

class EditPointMapFragment : BaseMapFragment<FragmentEditPointMapBinding>(FragmentEditPointMapBinding::inflate),
    View.OnClickListener {

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    private var childItem = ChildItem()
    private var studentPoint = PointItem.StudentPoints()
    private var listOfPoint: ArrayList<PointItem.StudentPoints> = arrayListOf()
    private var isPickupAvailable = true
    private var isDropAvailable = true
    /**
     * Compared with each point's pointId in drawMarker to choose the check icon; it starts from
     * the argument point and changes on each marker click.
     */
    private var mSelectedPointId: String = "0"
    private val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Sent with every save as the previously chosen point; when it equals the current point, the
     * saved reminder distance is shown in tvKm.
     */
    private var oldPointId: Int = 0
    private var reminderDistance = 0

    private lateinit var typeBean: MapTypeItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideToolbar()
        initializeMap()
        arguments?.let { bundle ->
            val args = EditPointMapFragmentArgs.fromBundle(bundle)
            oldPointId = args.oldPointId
            childItem = args.childItem
            studentPoint = args.studentsPoint
            reminderDistance = args.reminderDistance
            isPickupAvailable = args.isPickupAvailable
            isDropAvailable = args.isDropAvailable

            mSelectedPointId = studentPoint.pointId
        }
        updatePointInfo()

        // pointId must parse as an Int or toInt throws. For example, with oldPointId 12 and
        // pointId "12", tvKm shows reminderDistance; otherwise tvKm keeps its layout text, which
        // onClick later parses as an Int.
        if (oldPointId == studentPoint.pointId.toInt()) {
            binding.tvKm.text = reminderDistance.toString()
        }

        // For example, pickup true and drop false gives pickup_point; if both flags are false, the
        // else branch still picks drop_point.
        val pointTitle: String = if (isPickupAvailable && isDropAvailable) {
            getString(R.string.pickup_drop_point)
        } else {
            if (isPickupAvailable) {
                getString(R.string.pickup_point)
            } else {
                getString(R.string.drop_point)
            }
        }

        // The title from the branch above names pickup, drop or both, depending on which flags
        // are set.
        binding.ivSave.text = "${getString(R.string.set_as)} $pointTitle"
        binding.tvPointName.text = studentPoint.pointName

        binding.btnPlus.setOnClickListener(this)
        binding.btnMinus.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        observeAddStudentPointData()

        observeMapTypeChange()

        // typeBean is lateinit and is set here, before the map-type button can be clicked; with no
        // types, the button is hidden.
        typeBean = Gson().fromJson(helper.selectedMapProviderData, MapTypeItem::class.java)
        binding.fabMapType.setOnClickListener(this@EditPointMapFragment)
        if (typeBean.types.isNotEmpty()) {
            binding.fabMapType.visibility = View.VISIBLE
        } else {
            binding.fabMapType.visibility = View.GONE
        }
    }

    /**
     * Called at start-up and after each marker click, so the labels always follow studentPoint.
     */
    private fun updatePointInfo() {
        binding.tvPointName.text = studentPoint.pointName
        binding.tvPointAddress.text = studentPoint.location
    }


    override fun onBaseMapReady() {
        onMarkerClick = { _, marker, _ ->
            // The marker tag holds the point id
            val tag =
                if (VTSApplication.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                    (marker as Marker).tag as String
                } else {
                    (marker as OsmMarker).tag as String
                }
            mSelectedPointId = tag.toInt().toString()
            listOfPoint.find { point -> point.pointId == mSelectedPointId }?.let {
                // If no point matches, studentPoint and its labels stay as they were, while the
                // selection id still changes.
                studentPoint = it
            }
            updatePointInfo()
            updateMapMarkers()
        }

        animateCameraWithZoom(
            LatLng(
                studentPoint.pointLatitude,
                studentPoint.pointLongitude
            )
        )

        mMainViewModel.mChildPointData.observe(viewLifecycleOwner) { allPoint ->
            hideLoading()
            when (allPoint) {
                is Result.Success -> {
                    // Each item replaces listOfPoint, so after the loop only the last item's
                    // points remain, and the markers are redrawn once per item.
                    allPoint.data.forEach { it ->
                        listOfPoint = it.studentPoints
                        updateMapMarkers()
                    }
                }
                is Result.Error -> {
                    allPoint.makeToastForServerException(requireActivity() as BaseActivity<*>)
                }
                else -> Unit
            }
        }
    }

    private fun updateMapMarkers() {
        // Clearing first lets the check icon move to the newly selected point instead of stacking
        // a new marker over the old one.
        clearLiveTrackingMap()
        listOfPoint.forEach { point ->
            drawMarker(point)
        }
    }

    private fun addStudentPoint(studentId: String, pointId: String, reminderDis: String) {
        if (isInternetAvailable()) {
            // The loading indicator is hidden again by the mAddStudentData observer when a result
            // arrives.
            mMainViewModel.addStudentPoint(studentId, pointId, oldPointId.toString(), reminderDis)
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    override fun onClick(view: View) {
        // tvKm must hold integer text; any other text makes toInt throw before any button is
        // handled.
        var km = binding.tvKm.text.toString().toInt()

        when (view.id) {
            // Plus works only from 1 to 9, so the value tops out at 10; a press at 10 leaves it
            // unchanged.
            R.id.btnPlus -> if (km >= 1 && km < 10) {
                km += 1
                binding.tvKm.text = km.toString()
            }

            // Minus works only from 2 to 10, so the value never drops below 1; a press at 1 leaves
            // it unchanged.
            R.id.btnMinus -> if (km >= 2 && km < 11) {
                km -= 1
                binding.tvKm.text = km.toString()
            }

            R.id.ivSave -> {
                addStudentPoint(childItem.studentId, studentPoint.pointId, binding.tvKm.text.toString())
            }

            R.id.fabMapType -> {
                val list = arrayOfNulls<String>(typeBean.types.size)
                for (i in typeBean.types.indices) {
                    list[i] = typeBean.types[i].typeName
                    if (typeBean.types[i].typeId == helper.mapType) {
                        helper.mapType = typeBean.types[i].typeId
                    }
                }
                // The bottom sheet reports a chosen map type through mMapTypeChange, which
                // observeMapTypeChange handles.
                findNavController().navigate(R.id.action_editPointMapFragment_to_mapTypeBottomSheetDialog)
            }
        }
    }

    private fun observeMapTypeChange() {
        mMainViewModel.mMapTypeChange.observe(viewLifecycleOwner) { isChange ->
            if (isChange == true) {
                setCheckMapType()

                // Resetting to null stops the change from being applied again when a new view
                // re-observes, since LiveData hands its last value to new observers.
                mMainViewModel.mMapTypeChange.value = null
            }
        }
    }

    /**
     * Undoes the full-screen flag and hidden toolbar set in onViewCreated, so the next screen
     * shows them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        showToolbar()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun drawMarker(item: PointItem.StudentPoints) {
        // Icon priority: the default circle, then start or end by case-insensitive name, and a
        // selected point always gets the check icon.
        var marker: Bitmap? = ImageHelper.bitmapFromVector(requireActivity(), R.drawable.ic_my_point_circle)
        if (item.pointName.equals("start", ignoreCase = true)) {
            marker = ImageHelper.bitmapFromVector(requireActivity(), R.drawable.ic_start)
        } else if (item.pointName.equals("end", ignoreCase = true)) {
            marker = ImageHelper.bitmapFromVector(requireActivity(), R.drawable.ic_end)
        }

        if (mSelectedPointId == item.pointId) {
            marker = ImageHelper.bitmapFromVector(requireActivity(), R.drawable.ic_check)
        }

        val latLng = LatLng(item.pointLatitude, item.pointLongitude)
        addMarkerWithInfoWindow(
            latLng,
            marker!!,
            0f,
            0f,
            0f,
            "",
            item.pointId
        )
    }

    private fun observeAddStudentPointData() {
        mMainViewModel.mAddStudentData.observe(viewLifecycleOwner) { points ->
            points?.let {
                when (points) {
                    is Result.Success -> {
                        Toast.makeText(context, R.string.successfully_saved, Toast.LENGTH_SHORT).show()
                        // Pops back to the children detail screen and keeps it; clearing the value
                        // stops a later re-observe from repeating the toast and navigation.
                        findNavController().popBackStack(R.id.childrenDetailFragment, false)
                        mMainViewModel.mAddStudentData.value = null
                    }
                    is Result.Error -> {
                        points.makeToastForServerException(requireActivity() as BaseActivity<*>)
                    }
                    else -> Unit
                }
            }
            // Runs for every emission, including null and errors, so the loading indicator never
            // stays up after a response.
            hideLoading()
        }
    }
}
