/*
 * Lets the user pick the app language from a fixed list of 27 codes and saves the choice through
 * MainViewModel. Apply sends the selected code and shows a loader. The observer then hides the
 * loader. On Success it dismisses the sheet, shows a toast and applies the code locally by setting
 * the locale, storing it in helper and recreating the activity. On Error it shows a server error
 * toast and leaves the sheet open.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.adapter.AppLanguageAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetLanguageBinding
import welratec.extension.makeToastForServerException
import welratec.extra.LocaleHelper
import welratec.model.AppLanguageItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseBottomSheetFragment

class LanguageBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetLanguageBinding>(BottomSheetLanguageBinding::inflate) {

    private lateinit var mMainViewModel: MainViewModel
    private lateinit var appLanguageAdapter: AppLanguageAdapter
    private var alLanguage = ArrayList<AppLanguageItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the language response lives only as long as the sheet.
        mMainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // The observer is registered before any request can be sent, and it is tied to
        // viewLifecycleOwner so it stops when the view is destroyed.
        observeParentLanguageData()


        appLanguageAdapter = AppLanguageAdapter(requireActivity())

        // post defers this until after layout; by then the adapter set below is attached, so the
        // scroll has items to move to.
        binding.rvLanguage.post {

            appLanguageAdapter.addData(setLanguageList())

            // The list is rebuilt first so that alLanguage matches the adapter. For example, a
            // stored "hi" scrolls to index 7, and a code not in the list causes no scroll.
            for (i in alLanguage.indices) {
                if (alLanguage[i].languageCode == helper.appLanguage) {
                    binding.rvLanguage.smoothScrollToPosition(i)
                }
            }

        }

        binding.rvLanguage.adapter = appLanguageAdapter

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnApply.setOnClickListener {

            if (isInternetAvailable()) {
                // The code sent is the adapter's current selection; the loader stays up until the
                // observer receives a response.
                mMainViewModel.setParentLanguageData(appLanguageAdapter.getSelectedLanguageCode())
                showLoading()
            } else {
                makeToast(requireActivity().getString(R.string.please_turn_on_internet))
            }
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    /**
     * Called once inside the post runnable. It replaces alLanguage rather than appending, so
     * repeated calls don't duplicate entries. Display names come from string resources, so they
     * follow the current locale, while the codes stay fixed.
     */
    private fun setLanguageList(): ArrayList<AppLanguageItem> {

        alLanguage = ArrayList()
        alLanguage.add(AppLanguageItem("ar", resources.getString(R.string.arabic)))
        alLanguage.add(AppLanguageItem("en", resources.getString(R.string.english)))
        alLanguage.add(AppLanguageItem("de", resources.getString(R.string.german)))
        alLanguage.add(AppLanguageItem("es", resources.getString(R.string.spanish)))
        alLanguage.add(AppLanguageItem("fa", resources.getString(R.string.persian)))
        alLanguage.add(AppLanguageItem("fr", resources.getString(R.string.french)))
        alLanguage.add(AppLanguageItem("gu", resources.getString(R.string.gujarati)))
        alLanguage.add(AppLanguageItem("hi", resources.getString(R.string.hindi)))
        alLanguage.add(AppLanguageItem("it", resources.getString(R.string.italian)))
        alLanguage.add(AppLanguageItem("iw", resources.getString(R.string.hebrew)))
        alLanguage.add(AppLanguageItem("ja", resources.getString(R.string.japanese)))
        alLanguage.add(AppLanguageItem("ko", resources.getString(R.string.korean)))
        alLanguage.add(AppLanguageItem("mn", resources.getString(R.string.mongolian)))
        alLanguage.add(AppLanguageItem("my", resources.getString(R.string.bermese_myanmar)))
        alLanguage.add(AppLanguageItem("ne", resources.getString(R.string.nepali)))
        alLanguage.add(AppLanguageItem("pt", resources.getString(R.string.portuguese)))
        alLanguage.add(AppLanguageItem("ru", resources.getString(R.string.russian)))
        alLanguage.add(AppLanguageItem("sq", resources.getString(R.string.albanian)))
        alLanguage.add(AppLanguageItem("th", resources.getString(R.string.thai)))
        alLanguage.add(AppLanguageItem("zh", resources.getString(R.string.chinese)))
        alLanguage.add(AppLanguageItem("tr", resources.getString(R.string.turkish)))
        alLanguage.add(AppLanguageItem("vi", resources.getString(R.string.vietnamese)))
        alLanguage.add(AppLanguageItem("ms", resources.getString(R.string.malay)))
        alLanguage.add(AppLanguageItem("fil", resources.getString(R.string.filipino)))
        alLanguage.add(AppLanguageItem("si", resources.getString(R.string.sinhala)))
        alLanguage.add(AppLanguageItem("hu", resources.getString(R.string.hungarian)))
        alLanguage.add(AppLanguageItem("sr", resources.getString(R.string.serbian)))

        return alLanguage
    }

    private fun observeParentLanguageData() {
        // Null values are ignored, and the loader is hidden before branching, so it clears on both
        // Success and Error.
        mMainViewModel.mParentLanguageData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoading()
                when (response) {
                    is Result.Success -> {
                        dismiss()
                        makeToast(requireActivity().getString(R.string.language_has_been_changed_successfully))
                        updateLanguage()
                    }

                    is Result.Error -> {

                        // The error toast is built by the extension and needs the host activity to
                        // be a BaseActivity, or the cast throws.
                        response.makeToastForServerException(requireActivity() as BaseActivity<*>)
                    }
                }
            }
        }
    }

    private fun updateLanguage() {

        // Any exception is printed and swallowed. If setLocale throws, helper.appLanguage keeps
        // its old value and the activity is not recreated.
        try {

            LocaleHelper.setLocale(requireActivity(), appLanguageAdapter.getSelectedLanguageCode())
            // Stores the same code that was sent to the server, so the next opening scrolls to it.
            helper.appLanguage = appLanguageAdapter.getSelectedLanguageCode()

            // Recreating the activity reloads its resources in the new locale.
            requireActivity().recreate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
