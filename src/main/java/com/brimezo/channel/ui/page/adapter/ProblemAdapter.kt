package com.brimezo.channel.ui.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Qa

/**
 * Common questions of the service page: each question is a group row with an arrow that points
 * down while it is expanded, and its answers are the child rows. The list is held, not copied, so
 * the owner changes it and calls notifyDataSetChanged.
 */
class ProblemAdapter(private val problems: List<Qa>) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = problems.size

    override fun getChildrenCount(groupPosition: Int): Int = problems[groupPosition].`as`.size

    override fun getGroup(groupPosition: Int): Qa = problems[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String =
        problems[groupPosition].`as`[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.layout_qa_title, parent, false)
        val arrow = if (isExpanded) R.drawable.ic_arrow_bottom_gray else R.drawable.ic_arrow_right_gray
        (view.findViewById<View>(R.id.qa_title_arrow) as ImageView)
            .setImageDrawable(ContextCompat.getDrawable(parent.context, arrow))
        (view.findViewById<View>(R.id.qa_title_name) as TextView).text = getGroup(groupPosition).q
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.layout_qa_answer, parent, false)
        (view.findViewById<View>(R.id.qa_answer) as TextView).text = getChild(groupPosition, childPosition)
        // The answers of one question share a block: only its first row has the top padding and
        // only its last row the bottom padding.
        val resources = parent.resources
        val side = AdaptScreenUtils.pt2Px(resources.getDimension(R.dimen.size30))
        val edge = AdaptScreenUtils.pt2Px(resources.getDimension(R.dimen.size20))
        val top = if (childPosition == 0) edge else 0
        val bottom = if (childPosition == getChildrenCount(groupPosition) - 1) edge else 0
        view.setPadding(side, top, side, bottom)
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
