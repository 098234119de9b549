/*
 * Shows one day's notifications in a list, fetched through MainViewModel, and lets the user pick
 * another day in a picker dialog or filter the shown rows from a toolbar search. On view creation
 * it builds the adapter and dialog and registers the observer, then requests today's range if the
 * device is online and a base URL is set. Every fetch goes through getNotification, which empties
 * the adapter and shows loading. The observer hides loading, hands the academic term bounds to the
 * picker, and either appends rows or reveals the no-data group.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import welratec.adapter.NotificationAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentNotificationBinding
import welratec.dialogs.DateTimePickerDialog
import welratec.extension.makeToastForServerException
import welratec.extra.DateUtility
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

class NotificationFragment :
    BaseFragment<FragmentNotificationBinding>(FragmentNotificationBinding::inflate),
    DateTimePickerDialog.DateTimePickerClickListener {

    private lateinit var mMainViewModel: MainViewModel
    /**
     * Starts at the current moment and gives the first request and title their day; onApplyClick
     * later copies only the time-of-day fields into it.
     */
    private val calendar = Calendar.getInstance()
    private lateinit var mAdapter: NotificationAdapter
    private var dateTimePickerDialog: DateTimePickerDialog? = null


    /**
     * Term bounds in milliseconds, refreshed on every successful response and passed to the picker
     * as its start and end term.
     */
    var start: Long = 0
    var end: Long = 0
    var position: Int = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Scoped to this fragment, so the view model and its LiveData are kept across view
        // recreation while the fragment lives.
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        val date = DateUtility.getFullDateInWords(calendar)
        setTitle(date)
        showToolbar()

        mAdapter = NotificationAdapter()
        binding.rvNotification.adapter = mAdapter

        dateTimePickerDialog = DateTimePickerDialog()
        dateTimePickerDialog?.setClickListener(this)


        observeNotificationData()



        if (isInternetAvailable()) {
            // An empty base URL means there is no server to ask, so the user is told to contact
            // support and no request is made.
            if (helper.baseUrl != "") {

                // Both bounds come from the same instant, so the request covers the day that
                // contains it.
                val sDate = DateUtility.startDateTime(calendar.timeInMillis)
                val eDate = DateUtility.endDateTime(calendar.timeInMillis)
                getNotification(sDate, eDate)
            } else {

                makeToast(resources.getString(R.string.please_contact_support_team))
            }
        } else {
            openSettingDialog()
        }

    }


    private fun openDateTimePickerDialog() {
        dateTimePickerDialog?.show(
            requireActivity().supportFragmentManager, "DateTimePicker"
        )
    }

    private fun getNotification(sDate: String, eDate: String) {
        // Old rows are cleared and the spinner shown before asking, as the answer may come at
        // once; the observer appends results with addAll rather than replacing them.
        mAdapter.clear()
        showLoading()
        mMainViewModel.getNotificationData(sDate, eDate)
    }


    override fun onCancelClick() {


    }

    override fun onApplyClick(calFrom: Calendar) {

        // Calendar resolves hours from the field set last: for a pick of 15:30, HOUR gets 3, then
        // HOUR_OF_DAY gets 15, which wins.
        calendar[Calendar.HOUR] = calFrom[Calendar.HOUR]
        calendar[Calendar.MINUTE] = calFrom[Calendar.MINUTE]
        calendar[Calendar.SECOND] = calFrom[Calendar.SECOND]
        calendar[Calendar.HOUR_OF_DAY] = calFrom[Calendar.HOUR_OF_DAY]

        val date = DateUtility.getFullDateInWords(calFrom)
        setTitle(date)
        if (isInternetAvailable()) {
            // The request and the title use the picked calendar directly, not the copied fields in
            // calendar.
            val sDate = DateUtility.startDateTime(calFrom.timeInMillis)
            val eDate = DateUtility.endDateTime(calFrom.timeInMillis)

            getNotification(sDate, eDate)
        } else {
            openSettingDialog()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_notification, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // Submitting is consumed without action, since filtering already follows every
                // text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // The adapter filter runs asynchronously, and the callback receives the number
                    // of rows left after filtering.
                    mAdapter.filter.filter(newText) {
                        // The no-data group shows whenever nothing is left to show, also for a day
                        // without alerts when the query is cleared or the menu restores it.
                        if (it == 0) {
                            binding.groupNoData.visibility = View.VISIBLE
                        } else {
                            binding.groupNoData.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true

            }


        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Every item returns true as handled, but only the calendar item does anything.
        when (item.itemId) {
            R.id.menu_calendar -> {
                openDateTimePickerDialog()
            }


        }

        return true
    }

    private fun observeNotificationData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the newest value for a new view.
        mMainViewModel.mNotificationData.observe(viewLifecycleOwner, { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    result.data.let { data ->
                        if (data.academicStart.equals("", true) || data.academicEnd.equals("", true)) {
                            start = Calendar.getInstance().timeInMillis
                            end = Calendar.getInstance().timeInMillis
                        } else {
                            // The bounds must be decimal digits of milliseconds; toLong throws on
                            // anything else.
                            start = data.academicStart.toLong()
                            end = data.academicEnd.toLong()
                        }
                        dateTimePickerDialog?.setStartTerm(start)
                        dateTimePickerDialog?.setEndTerm(end)
                        if (data.alertData.size > 0) {
                            binding.groupNoData.visibility = View.GONE
                            mAdapter.addAll(data.alertData)
                        } else {
                            binding.groupNoData.visibility = View.VISIBLE
                        }
                    }
                }

                is Result.Error -> {
                    // The list was already emptied by getNotification, so on error the no-data
                    // group is shown alongside the server message toast.
                    binding.groupNoData.visibility = View.VISIBLE

                    // The host activity must be a BaseActivity, or this cast throws.
                    result.makeToastForServerException(requireActivity() as BaseActivity<*>)

                }
            }
        })
    }


}
