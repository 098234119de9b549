package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** The report module's toolbar, as the layouts use it: an androidx Toolbar. */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr)
