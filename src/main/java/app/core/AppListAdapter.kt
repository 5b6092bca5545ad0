/*
 * Binds a list of AppItem entries to row views of the given layout, recycling rows through a
 * ViewHolder kept in each view's tag so findViewById runs only when a row is first inflated. Each
 * row shows the item's title, and its icon comes either from a drawable resource named by the item
 * or from a Picasso load of that same string.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

/**
 * items is typed Any, but getView casts each element to AppItem, so every entry must be an AppItem
 * or binding that row throws a ClassCastException.
 */
class AppListAdapter(context: Context, private val layoutId: Int, private val items:ArrayList<Any>): 
ArrayAdapter<Any>(context, layoutId, items) {
	private val resources: Resources = context.resources

	class ViewHolder {
        private var title: TextView? = null
        private var icon: ImageView? = null
		fun getIcon(): ImageView? { return this.icon }
		fun getTitle(): TextView? { return this.title }
        fun setIcon(icon: ImageView?) { this.icon = icon }
        fun setTitle(title: TextView?) { this.title = title }
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		var  view = convertView
        //  reuse views 
        val viewHolder: ViewHolder

        if (null == convertView) {
            // The context must be an Activity; any other Context fails this cast on the first
            // inflate.
            var inflater: LayoutInflater = (context as Activity).layoutInflater
            //  RowView
            view = inflater.inflate(this.layoutId, parent, false)
            //  configure viewHolder
            viewHolder = ViewHolder()
            viewHolder.setTitle(view.findViewById<TextView>(ViewId.title))
            viewHolder.setIcon(view.findViewById<ImageView>(ViewId.icon))
            view!!.tag = viewHolder
        } else {
            // A recycled view always carries the ViewHolder set in the branch above, so this tag
            // cast holds.
            viewHolder = (view!!.tag as ViewHolder?)!!
        }
        //  fill data
        val item: AppItem = items[position] as AppItem
        // Populate the text
        viewHolder.getTitle()?.setText(item.getTitle())
		if(item.isLocal()) {
			//  icon image
        	val resId: Int = resources.getIdentifier(item.getIconName(), "drawable", context.getPackageName())
			// Cancelling first stops a still-pending Picasso load from later replacing the local
			// icon, since this recycled row may have shown a remote item before.
			Picasso.get().cancelRequest(viewHolder.getIcon()!!)
			viewHolder.getIcon()!!.setImageDrawable(ContextCompat.getDrawable(context, resId))
		} else {
			// NO_CACHE makes Picasso skip its memory cache for both lookup and storage, so each
			// bind fetches the image again.
			Picasso.get().load(item.getIconName()).memoryPolicy(MemoryPolicy.NO_CACHE).into(viewHolder.getIcon())
		}

        return view
	}
}
