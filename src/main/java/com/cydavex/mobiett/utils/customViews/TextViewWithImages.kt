package com.cydavex.mobiett.utils.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view of an onboarding page's message. */
class TextViewWithImages(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
