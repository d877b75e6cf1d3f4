/*
 * Binds a list of image URLs to square ImageViews built in code and forwards clicks on chosen
 * child ids. The adapter keeps the list it was given, and addData appends to that same list,
 * notifying only the inserted range. Child click ids must be registered before cells are bound.
 * Each bind sets the listeners again, and the position is read only when a click happens.
 */
package com.zalvalio.hlw.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.hlw.R

/**
 * Grid of picture URLs. Each cell is one square ImageView with the id R.id.ima; clicks on the
 * registered child ids are reported with the cell position.
 */
class AdaPic(private val data: ArrayList<String>) : RecyclerView.Adapter<AdaPic.Holder>() {

    /**
     * Insertion-ordered set, so an id registered twice gets only one listener.
     */
    private val childClickViewIds = LinkedHashSet<Int>()
    private var onItemChildClickListener: ((AdaPic, View, Int) -> Unit)? = null

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        image.id = R.id.ima
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Square cells of the column width.
        val size = parent.measuredWidth / 4
        /**
         * With a parent 1080 px wide, each cell is 270 px tall. Before the parent is measured its
         * width is 0, and the height falls back to wrap_content.
         */
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
        image.layoutParams = params
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        GlideUtils.load(holder.image.context, data[position], holder.image)
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemChildClickListener?.invoke(this, v, pos)
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): String = data[position]

    fun addData(list: Collection<String>) {
        // The inserted range starts at the old size: three items appended to five notify positions
        // 5 to 7.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addChildClickViewIds(vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    fun setOnItemChildClickListener(listener: (adapter: AdaPic, view: View, position: Int) -> Unit) {
        onItemChildClickListener = listener
    }
}
