/*
 * Lists app languages in a RecyclerView and keeps track of one chosen language code, starting from
 * the code stored in SessionHelper. addData replaces the list and redraws it. Tapping a row that
 * Utility reports as available on the device makes that row's code the selection and redraws every
 * row, so only the matching radio button stays checked. getSelectedLanguageCode gives the caller
 * the current choice.
 */
package welratec.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.databinding.LayAppLanguageBinding
import welratec.extra.Utility
import welratec.global.SessionHelper
import welratec.model.AppLanguageItem

class AppLanguageAdapter(private val mContext: Context) :
    RecyclerView.Adapter<AppLanguageAdapter.LanguageHolder>() {

    private var alLanguage: ArrayList<AppLanguageItem> = ArrayList()
    private var selectedLanguageCode: String = ""

    init {
        // Seeds the selection so the row for the saved language starts out checked.
        selectedLanguageCode = SessionHelper(mContext).appLanguage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = LayAppLanguageBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return LanguageHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = alLanguage[holder.adapterPosition]

        if (Utility.isLanguageAvailableInMobile(item.languageCode)) {
            holder.binding.tvName.text = item.languageName
            holder.binding.rbLanguage.visibility = View.VISIBLE
            // The match ignores case, so a stored "EN" still checks the row whose code is "en".
            holder.binding.rbLanguage.isChecked = item.languageCode.equals(selectedLanguageCode, true)
            holder.binding.root.setOnClickListener {
                selectedLanguageCode = item.languageCode
                // A full redraw is needed to uncheck the previously chosen row, which can be at
                // any position.
                notifyDataSetChanged()
            }
        } else {
            // Languages not available on the device keep their row but get no name and no radio
            // button, and a tap on them chooses nothing.
            holder.binding.tvName.text = ""
            holder.binding.rbLanguage.visibility = View.GONE
            holder.binding.root.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return alLanguage.size
    }

    inner class LanguageHolder(val binding: LayAppLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(alLanguage: ArrayList<AppLanguageItem>) {
        /**
         * The caller's list is kept by reference, so later changes to it show on the next bind.
         */
        this.alLanguage = alLanguage
        notifyDataSetChanged()
    }

    /**
     * Returns the last tapped available code, or the session language if no available row was
     * tapped.
     */
    fun getSelectedLanguageCode(): String {
        return selectedLanguageCode
    }
}
