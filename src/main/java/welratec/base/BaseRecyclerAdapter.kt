package welratec.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over one binding per row. Subclasses fill a row in populateItem; a tap on the row
 * reaches the listener of setOnItemClick. With setFilterConsumer the rows can be filtered by the
 * texts those consumers give.
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<VB>>(), Filterable {

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    lateinit var context: Context
        private set

    var onItemClick: ((Int, T) -> Unit)? = null
        private set

    private val items = ArrayList<T>()
    private var shown: List<T> = items
    private var isRecyclable = true
    private var filterConsumers: Array<out (T) -> String> = emptyArray()

    /** Every item, filtered or not. */
    val all: List<T>
        get() = items

    abstract fun populateItem(binding: VB, item: T, position: Int)

    fun setOnItemClick(listener: (Int, T) -> Unit) {
        onItemClick = listener
    }

    fun addAll(list: List<T>) {
        items.addAll(list)
        shown = items
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        shown = items
        notifyDataSetChanged()
    }

    fun setIsRecyclable(recyclable: Boolean) {
        isRecyclable = recyclable
    }

    fun setFilterConsumer(vararg consumers: (T) -> String) {
        filterConsumers = consumers
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        context = parent.context
        return ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        holder.setIsRecyclable(isRecyclable)
        val item = shown[position]
        holder.binding.root.setOnClickListener { onItemClick?.invoke(position, item) }
        populateItem(holder.binding, item, position)
    }

    override fun getItemCount(): Int = shown.size

    /**
     * Filters as the result is published, on the main thread, so that a filter that ends after
     * addAll or clear sees the items as they are then. The filter's listener is told the count shown.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val query = constraint?.toString()?.trim().orEmpty()
            shown = if (query.isEmpty()) items else items.filter { item ->
                filterConsumers.any { it(item).contains(query, ignoreCase = true) }
            }
            results.count = shown.size
            notifyDataSetChanged()
        }
    }
}
