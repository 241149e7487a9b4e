package com.cydavex.mobiett.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ClickDispatcher
import app.callbacks.InfoSliderAdapter
import callbacks.BaseActivity
import com.cydavex.otobusumnerede.R

/** The route map's help: the info slides (InfoSliderAdapter's pages) and a button that closes them. */
class InfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        findViewById<ViewPager2>(R.id.infoPager).adapter = InfoSliderAdapter()
        findViewById<View>(R.id.infoClose).setOnClickListener(ClickDispatcher(this, 0))
    }
}
