/*
 * Lists child profiles, each with a name and a picture, and passes the tapped ChildItem to the
 * listener given at construction. Data arrives through addItem, which replaces the whole list and
 * rebinds every row. Each row reads its item by index from the current list when it is bound and
 * again when it is tapped.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.databinding.LayRowProfileChildrenBinding
import welratec.extra.ImageHelper
import welratec.model.ChildItem

class ChildrenProfileAdapter(
    private val mContext: Context, private val objOnChildrenClickListener: OnChildrenClickListener
) : RecyclerView.Adapter<ChildrenProfileAdapter.ViewHolder>() {

    /**
     * Empty until addItem is called, so no rows show before then.
     */
    private var alChildren = ArrayList<ChildItem>()

    interface OnChildrenClickListener {
        fun onChildrenClick(childItem: ChildItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayRowProfileChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds by the holder's adapter position instead of the position argument.
        holder.bindView(holder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return alChildren.size
    }

    fun addItem(alChildren: ArrayList<ChildItem>) {
        // Keeps the caller's list itself, so later changes the caller makes to it show only after
        // another notify.
        this.alChildren = alChildren
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayRowProfileChildrenBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindView(position: Int) {
            binding.tvChildName.text = alChildren[position].studentName
            ImageHelper.loadChildImage(mContext, binding.ivChild, alChildren[position].studentName, alChildren[position].image)

            // Captures the bind-time position, so a tap hands over whatever item sits at that
            // index in the current list.
            itemView.setOnClickListener { objOnChildrenClickListener.onChildrenClick(alChildren[position]) }
        }
    }


}
