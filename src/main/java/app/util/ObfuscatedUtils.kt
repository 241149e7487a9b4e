/*
 * Collects shared attribute-id arrays, single shared instances and static helpers for stream and
 * socket wrapping, system-property parsing, coroutine scope and cancellation checks, JVM signature
 * strings and Kotlin type erasure. Each instance also implements many interfaces, and each
 * override is a small adapter: it serializes a message into an exactly sized byte array, filters a
 * Bundle, scales a parsed float or creates a fresh map. Most of these methods are pure. The one
 * piece of mutable shared state is the reflective handle to View's flags field, which
 * setTransitionVisibility looks up once on its first call and then reuses. Companion values are
 * initialized in declaration order, so every instance and array exists before any static helper
 * runs.
 */
package app.util

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.datastore.preferences.protobuf.i1_2

import app.sync.h_2
import app.sync.l_2

import ce.v_2

import com.google.android.gms.internal.cast.b1_2
import com.google.android.gms.internal.cast.b4_2
import com.google.android.gms.internal.cast.l5_2
import com.google.android.gms.internal.cast.n3_2
import com.google.android.gms.internal.cast.p3_2
import com.google.android.gms.internal.cast.q3_2
import com.google.android.gms.internal.measurement.ga_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.n_2

import ef.k_2

import g3.e0_2

import gd.o_2

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.net.Socket

import jd.l0_2
import jd.o0_2

import kotlin.jvm.internal.z_2

import kotlinx.coroutines.d1_2
import kotlinx.coroutines.g1_2
import kotlinx.coroutines.internal.r_2
import kotlinx.coroutines.internal.s_2

import lg.b0_2
import lg.b_2
import lg.c0_2
import lg.c_2
import lg.d0_2
import lg.d_2
import lg.q_2
import lg.t_2
import lg.w
import lg.x_2

import n3.g_2

import pd.m0_2

import pf.p_2

import tc.f_2

import app.services.e_2
import app.services.u_2

import x5.u2_2
import x5.w2_2

import com.google.maps.android.R as MapsR
import com.cydavex.otobusumnerede.R as AppR

/**
 * This class is a collection of utility methods and shared instances.
 */
open class ObfuscatedUtils : nf.a_2.c_2, n_2, k_2, e0_2, g_2, h_2, e_2, u2_2, xf.k_2 {
    companion object {
        @JvmField
        var list: List<*>? = null

        /**
         * Holds the reflective handle to View.mViewFlags once setTransitionVisibility has fetched
         * it. It stays null if the lookup threw NoSuchFieldException, and every later call then
         * skips the flag write.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Marks that the lookup has been tried, whether or not it found the field. Without this
         * flag, a device that lacks the field would repeat the failing reflection and log on every
         * call.
         */
        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /**
         * This is a one-entry attribute-id array, so any TypedArray obtained with it holds that
         * attribute at index 0.
         */
        @JvmField
        val ELEVATION_ATTRS: IntArray = intArrayOf(MapsR.attr.elevation)

        @JvmField
        val NAME_ATTRS: IntArray = intArrayOf(android.R.attr.name)

        /**
         * Its content is the same as NAME_ATTRS, but it is a separate array object, so code
         * comparing the two by reference sees two different arrays.
         */
        @JvmField
        val OTHER_NAME_ATTRS: IntArray = intArrayOf(android.R.attr.name)

        @JvmField
        val NAV_GRAPH_ATTRS: IntArray = intArrayOf(AppR.attr.navGraph)

        @JvmField
        val DEFAULT_NAV_HOST_ATTRS: IntArray = intArrayOf(AppR.attr.defaultNavHost)

        /**
         * The class declares no instance fields, and all mutable state lives in the companion.
         * These instances therefore behave the same and differ only by identity.
         */
        @JvmField
        val FIRST_INSTANCE = ObfuscatedUtils()

        @JvmField
        val SECOND_INSTANCE = ObfuscatedUtils()

        @JvmField
        val THIRD_INSTANCE = ObfuscatedUtils()

        @JvmField
        val FOURTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val FIFTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val SIXTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val SEVENTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val EIGHTH_INSTANCE = ObfuscatedUtils()

        /**
         * Position in this array fixes the index each attribute gets in a TypedArray read with it.
         * Inserting or reordering entries shifts the indexes that readers use.
         */
        @JvmField
        val ACTION_BAR_ATTRS: IntArray = intArrayOf(
            MapsR.attr.background, MapsR.attr.backgroundSplit, MapsR.attr.backgroundStacked,
            MapsR.attr.contentInsetEnd, MapsR.attr.contentInsetEndWithActions,
            MapsR.attr.contentInsetLeft, MapsR.attr.contentInsetRight,
            MapsR.attr.contentInsetStart, MapsR.attr.contentInsetStartWithNavigation,
            MapsR.attr.customNavigationLayout, MapsR.attr.displayOptions, MapsR.attr.divider,
            MapsR.attr.elevation, MapsR.attr.height, MapsR.attr.hideOnContentScroll,
            MapsR.attr.homeAsUpIndicator, MapsR.attr.homeLayout, MapsR.attr.icon,
            MapsR.attr.indeterminateProgressStyle, MapsR.attr.itemPadding,
            MapsR.attr.logo, MapsR.attr.navigationMode, MapsR.attr.popupTheme,
            MapsR.attr.progressBarPadding, MapsR.attr.progressBarStyle,
            MapsR.attr.subtitle, MapsR.attr.subtitleTextStyle, MapsR.attr.title,
            MapsR.attr.titleTextStyle
        )

        @JvmField
        val LAYOUT_GRAVITY_ATTRS: IntArray = intArrayOf(android.R.attr.layout_gravity)

        @JvmField
        val MIN_WIDTH_ATTRS: IntArray = intArrayOf(android.R.attr.minWidth)

        @JvmField
        val ACTION_MODE_ATTRS: IntArray = intArrayOf(
            MapsR.attr.background, MapsR.attr.backgroundSplit, MapsR.attr.closeItemLayout,
            MapsR.attr.height, MapsR.attr.subtitleTextStyle, MapsR.attr.titleTextStyle
        )

        /**
         * The framework id android.R.attr.layout comes before the app-defined ids here. This
         * matches the other mixed arrays, which also list framework ids first.
         */
        @JvmField
        val ALERT_DIALOG_ATTRS: IntArray = intArrayOf(
            android.R.attr.layout, MapsR.attr.buttonIconDimen, MapsR.attr.buttonPanelSideLayout,
            MapsR.attr.listItemLayout, MapsR.attr.listLayout, MapsR.attr.multiChoiceItemLayout,
            MapsR.attr.showTitle, MapsR.attr.singleChoiceItemLayout
        )

        @JvmField
        val IMAGE_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.src, MapsR.attr.srcCompat, MapsR.attr.tint, MapsR.attr.tintMode
        )

        @JvmField
        val SEEK_BAR_ATTRS: IntArray = intArrayOf(
            android.R.attr.thumb, MapsR.attr.tickMark, MapsR.attr.tickMarkTint, MapsR.attr.tickMarkTintMode
        )

        /**
         * Every entry is a framework attribute, so this array does not depend on app or library
         * resource ids.
         */
        @JvmField
        val TEXT_HELPER_ATTRS: IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft,
            android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )

        /**
         * AppR.attr.emojiCompatEnabled comes from the app's own R class, while the other app-level
         * ids come from MapsR. Both aliases must resolve for this array to compile.
         */
        @JvmField
        val TEXT_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.textAppearance, MapsR.attr.autoSizeMaxTextSize,
            MapsR.attr.autoSizeMinTextSize, MapsR.attr.autoSizePresetSizes,
            MapsR.attr.autoSizeStepGranularity, MapsR.attr.autoSizeTextType,
            MapsR.attr.drawableBottomCompat, MapsR.attr.drawableEndCompat, MapsR.attr.drawableLeftCompat,
            MapsR.attr.drawableRightCompat, MapsR.attr.drawableStartCompat, MapsR.attr.drawableTint,
            MapsR.attr.drawableTintMode, MapsR.attr.drawableTopCompat, AppR.attr.emojiCompatEnabled,
            MapsR.attr.firstBaselineToTopHeight, MapsR.attr.fontFamily, MapsR.attr.fontVariationSettings,
            MapsR.attr.lastBaselineToBottomHeight, MapsR.attr.lineHeight, MapsR.attr.textAllCaps,
            MapsR.attr.textLocale
        )

        /**
         * This is the longest array here, and its order is the index contract for theme lookups.
         * Adding an attribute anywhere but the end renumbers every entry after it.
         */
        @JvmField
        val THEME_ATTRS: IntArray = intArrayOf(
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            MapsR.attr.actionBarDivider, MapsR.attr.actionBarItemBackground,
            MapsR.attr.actionBarPopupTheme, MapsR.attr.actionBarSize, MapsR.attr.actionBarSplitStyle,
            MapsR.attr.actionBarStyle, MapsR.attr.actionBarTabBarStyle, MapsR.attr.actionBarTabStyle,
            MapsR.attr.actionBarTabTextStyle, MapsR.attr.actionBarTheme, MapsR.attr.actionBarWidgetTheme,
            MapsR.attr.actionButtonStyle, MapsR.attr.actionDropDownStyle, MapsR.attr.actionMenuTextAppearance,
            MapsR.attr.actionMenuTextColor, MapsR.attr.actionModeBackground,
            MapsR.attr.actionModeCloseButtonStyle, MapsR.attr.actionModeCloseContentDescription,
            MapsR.attr.actionModeCloseDrawable, MapsR.attr.actionModeCopyDrawable,
            MapsR.attr.actionModeCutDrawable, MapsR.attr.actionModeFindDrawable,
            MapsR.attr.actionModePasteDrawable, MapsR.attr.actionModePopupWindowStyle,
            MapsR.attr.actionModeSelectAllDrawable, MapsR.attr.actionModeShareDrawable,
            MapsR.attr.actionModeSplitBackground, MapsR.attr.actionModeStyle,
            MapsR.attr.actionModeTheme, MapsR.attr.actionModeWebSearchDrawable,
            MapsR.attr.actionOverflowButtonStyle, MapsR.attr.actionOverflowMenuStyle,
            MapsR.attr.activityChooserViewStyle, MapsR.attr.alertDialogButtonGroupStyle,
            MapsR.attr.alertDialogCenterButtons, MapsR.attr.alertDialogStyle, MapsR.attr.alertDialogTheme,
            MapsR.attr.autoCompleteTextViewStyle, MapsR.attr.borderlessButtonStyle,
            MapsR.attr.buttonBarButtonStyle, MapsR.attr.buttonBarNegativeButtonStyle,
            MapsR.attr.buttonBarNeutralButtonStyle, MapsR.attr.buttonBarPositiveButtonStyle,
            MapsR.attr.buttonBarStyle, MapsR.attr.buttonStyle, MapsR.attr.buttonStyleSmall,
            MapsR.attr.checkboxStyle, MapsR.attr.checkedTextViewStyle, MapsR.attr.colorAccent,
            MapsR.attr.colorBackgroundFloating, MapsR.attr.colorButtonNormal,
            MapsR.attr.colorControlActivated, MapsR.attr.colorControlHighlight,
            MapsR.attr.colorControlNormal, MapsR.attr.colorError, MapsR.attr.colorPrimary,
            MapsR.attr.colorPrimaryDark, MapsR.attr.colorSwitchThumbNormal,
            MapsR.attr.controlBackground, MapsR.attr.dialogCornerRadius,
            MapsR.attr.dialogPreferredPadding, MapsR.attr.dialogTheme, MapsR.attr.dividerHorizontal,
            MapsR.attr.dividerVertical, MapsR.attr.dropDownListViewStyle,
            MapsR.attr.dropdownListPreferredItemHeight, MapsR.attr.editTextBackground,
            MapsR.attr.editTextColor, MapsR.attr.editTextStyle, MapsR.attr.homeAsUpIndicator,
            MapsR.attr.imageButtonStyle, MapsR.attr.listChoiceBackgroundIndicator,
            MapsR.attr.listChoiceIndicatorMultipleAnimated,
            MapsR.attr.listChoiceIndicatorSingleAnimated, MapsR.attr.listDividerAlertDialog,
            MapsR.attr.listMenuViewStyle, MapsR.attr.listPopupWindowStyle,
            MapsR.attr.listPreferredItemHeight, MapsR.attr.listPreferredItemHeightLarge,
            MapsR.attr.listPreferredItemHeightSmall, MapsR.attr.listPreferredItemPaddingEnd,
            MapsR.attr.listPreferredItemPaddingLeft, MapsR.attr.listPreferredItemPaddingRight,
            MapsR.attr.listPreferredItemPaddingStart, MapsR.attr.panelBackground,
            MapsR.attr.panelMenuListTheme, MapsR.attr.panelMenuListWidth, MapsR.attr.popupMenuStyle,
            MapsR.attr.popupWindowStyle, MapsR.attr.radioButtonStyle, MapsR.attr.ratingBarStyle,
            MapsR.attr.ratingBarStyleIndicator, MapsR.attr.ratingBarStyleSmall, MapsR.attr.searchViewStyle,
            MapsR.attr.seekBarStyle, MapsR.attr.selectableItemBackground,
            MapsR.attr.selectableItemBackgroundBorderless, MapsR.attr.spinnerDropDownItemStyle,
            MapsR.attr.spinnerStyle, MapsR.attr.switchStyle, MapsR.attr.textAppearanceLargePopupMenu,
            MapsR.attr.textAppearanceListItem, MapsR.attr.textAppearanceListItemSecondary,
            MapsR.attr.textAppearanceListItemSmall, MapsR.attr.textAppearancePopupMenuHeader,
            MapsR.attr.textAppearanceSearchResultSubtitle,
            MapsR.attr.textAppearanceSearchResultTitle, MapsR.attr.textAppearanceSmallPopupMenu,
            MapsR.attr.textColorAlertDialogListItem, MapsR.attr.textColorSearchUrl,
            MapsR.attr.toolbarNavigationButtonStyle, MapsR.attr.toolbarStyle,
            MapsR.attr.tooltipForegroundColor, MapsR.attr.tooltipFrameBackground,
            MapsR.attr.viewInflaterClass, MapsR.attr.windowActionBar, MapsR.attr.windowActionBarOverlay,
            MapsR.attr.windowActionModeOverlay, MapsR.attr.windowFixedHeightMajor,
            MapsR.attr.windowFixedHeightMinor, MapsR.attr.windowFixedWidthMajor,
            MapsR.attr.windowFixedWidthMinor, MapsR.attr.windowMinWidthMajor,
            MapsR.attr.windowMinWidthMinor, MapsR.attr.windowNoTitle
        )

        @JvmField
        val BUTTON_BAR_ATTRS: IntArray = intArrayOf(MapsR.attr.allowStacking)

        @JvmField
        val CHECKED_TEXT_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.checkMark, AppR.attr.checkMarkCompat, AppR.attr.checkMarkTint,
            AppR.attr.checkMarkTintMode
        )

        @JvmField
        val COMPOUND_BUTTON_ATTRS: IntArray = intArrayOf(
            android.R.attr.button, MapsR.attr.buttonCompat, MapsR.attr.buttonTint,
            MapsR.attr.buttonTintMode
        )

        @JvmField
        val LINEAR_LAYOUT_ATTRS: IntArray = intArrayOf(
            android.R.attr.gravity, android.R.attr.orientation,
            android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum, MapsR.attr.divider, MapsR.attr.dividerPadding,
            MapsR.attr.measureWithLargestChild, MapsR.attr.showDividers
        )

        @JvmField
        val DROP_DOWN_OFFSET_ATTRS: IntArray = intArrayOf(
            android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset
        )

        /**
         * MENU_GROUP_ATTRS and MENU_ITEM_ATTRS share several framework ids, but at different
         * positions, so an index valid in one array is not valid in the other.
         */
        @JvmField
        val MENU_GROUP_ATTRS: IntArray = intArrayOf(
            android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )

        @JvmField
        val MENU_ITEM_ATTRS: IntArray = intArrayOf(
            android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory,
            android.R.attr.orderInCategory, android.R.attr.title,
            android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            MapsR.attr.actionLayout, MapsR.attr.actionProviderClass, MapsR.attr.actionViewClass,
            MapsR.attr.alphabeticModifiers, MapsR.attr.contentDescription, MapsR.attr.iconTint,
            MapsR.attr.iconTintMode, MapsR.attr.numericModifiers, MapsR.attr.showAsAction,
            MapsR.attr.tooltipText
        )

        @JvmField
        val MENU_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider,
            android.R.attr.headerBackground, android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha, MapsR.attr.preserveIconSpacing,
            MapsR.attr.subMenuArrow
        )

        @JvmField
        val POPUP_WINDOW_ATTRS: IntArray = intArrayOf(
            android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            MapsR.attr.overlapAnchor
        )

        @JvmField
        val DIALOG_LIST_PADDING_ATTRS: IntArray = intArrayOf(
            MapsR.attr.paddingBottomNoButtons, MapsR.attr.paddingTopNoTitle
        )

        @JvmField
        val SEARCH_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
            android.R.attr.imeOptions, MapsR.attr.closeIcon, MapsR.attr.commitIcon,
            MapsR.attr.defaultQueryHint, MapsR.attr.goIcon, MapsR.attr.iconifiedByDefault,
            MapsR.attr.layout, MapsR.attr.queryBackground, MapsR.attr.queryHint, MapsR.attr.searchHintIcon,
            MapsR.attr.searchIcon, MapsR.attr.submitBackground, MapsR.attr.suggestionRowLayout,
            MapsR.attr.voiceIcon
        )

        @JvmField
        val SPINNER_ATTRS: IntArray = intArrayOf(
            android.R.attr.entries, android.R.attr.popupBackground,
            android.R.attr.prompt, android.R.attr.dropDownWidth, MapsR.attr.popupTheme
        )

        /**
         * This array lists both android.R.attr.fontFamily and MapsR.attr.fontFamily as separate
         * entries at different indexes, so readers can tell the framework value from the app-level
         * value.
         */
        @JvmField
        val TEXT_APPEARANCE_ATTRS: IntArray = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight,
            MapsR.attr.fontFamily, MapsR.attr.fontVariationSettings,
            MapsR.attr.textAllCaps, MapsR.attr.textLocale
        )

        @JvmField
        val TOOLBAR_ATTRS: IntArray = intArrayOf(
            android.R.attr.gravity, android.R.attr.minHeight,
            MapsR.attr.buttonGravity, MapsR.attr.collapseContentDescription,
            MapsR.attr.collapseIcon, MapsR.attr.contentInsetEnd,
            MapsR.attr.contentInsetEndWithActions, MapsR.attr.contentInsetLeft,
            MapsR.attr.contentInsetRight, MapsR.attr.contentInsetStart,
            MapsR.attr.contentInsetStartWithNavigation, MapsR.attr.logo,
            MapsR.attr.logoDescription, MapsR.attr.maxButtonHeight, MapsR.attr.menu,
            MapsR.attr.navigationContentDescription, MapsR.attr.navigationIcon,
            MapsR.attr.popupTheme, MapsR.attr.subtitle, MapsR.attr.subtitleTextAppearance,
            MapsR.attr.subtitleTextColor, MapsR.attr.title, MapsR.attr.titleMargin,
            MapsR.attr.titleMarginBottom, MapsR.attr.titleMarginEnd, MapsR.attr.titleMarginStart,
            MapsR.attr.titleMarginTop, MapsR.attr.titleMargins,
            MapsR.attr.titleTextAppearance, MapsR.attr.titleTextColor
        )

        @JvmField
        val VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.theme, android.R.attr.focusable, MapsR.attr.paddingEnd,
            MapsR.attr.paddingStart, MapsR.attr.theme
        )

        @JvmField
        val BACKGROUND_HELPER_ATTRS: IntArray = intArrayOf(
            android.R.attr.background, MapsR.attr.backgroundTint,
            MapsR.attr.backgroundTintMode
        )

        @JvmField
        val VIEW_STUB_ATTRS: IntArray =
            intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)

        @JvmField
        val NINTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val TENTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val ELEVENTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val TWELFTH_INSTANCE = ObfuscatedUtils()

        @JvmField
        val THIRTEENTH_INSTANCE = ObfuscatedUtils()

        /**
         * DOTS_INDICATOR_ATTRS, SPRING_DOTS_INDICATOR_ATTRS and STROKE_DOTS_INDICATOR_ATTRS
         * overlap, but their entries sit at different positions. For example, dotsColor is at
         * index 1 in the first and third arrays and at index 2 in the spring array.
         */
        @JvmField
        val DOTS_INDICATOR_ATTRS: IntArray = intArrayOf(
            AppR.attr.dotsClickable, AppR.attr.dotsColor, AppR.attr.dotsCornerRadius,
            AppR.attr.dotsElevation, AppR.attr.dotsSize, AppR.attr.dotsSpacing,
            AppR.attr.dotsWidthFactor, AppR.attr.progressMode, AppR.attr.selectedDotColor
        )

        @JvmField
        val SPRING_DOTS_INDICATOR_ATTRS: IntArray = intArrayOf(
            AppR.attr.dampingRatio, AppR.attr.dotsClickable, AppR.attr.dotsColor,
            AppR.attr.dotsCornerRadius, AppR.attr.dotsSize, AppR.attr.dotsSpacing,
            AppR.attr.dotsStrokeColor, AppR.attr.dotsStrokeWidth, AppR.attr.stiffness
        )

        @JvmField
        val STROKE_DOTS_INDICATOR_ATTRS: IntArray = intArrayOf(
            AppR.attr.dotsClickable, AppR.attr.dotsColor, AppR.attr.dotsCornerRadius,
            AppR.attr.dotsSize, AppR.attr.dotsSpacing, AppR.attr.dotsStrokeColor,
            AppR.attr.dotsStrokeWidth
        )

        @JvmField
        val NULL_SYMBOL = r_2("NULL")

        @JvmField
        val UNINITIALIZED_SYMBOL = r_2("UNINITIALIZED")

        @JvmField
        val FOURTEENTH_INSTANCE = ObfuscatedUtils()

        /**
         * Checks whether the first bytes of [data] look like UTF-8 text without control characters.
         */
        @JvmStatic
        fun isProbablyUtf8(data: d_2): Boolean {
            // Any EOFException raised while copying or reading is turned into false, so input that
            // ends in the middle of a multibyte sequence counts as not text.
            try {
                val buffer = d_2()
                // At most 64 bytes are copied. With s = 1000 this gives head = 64, and with s = 10
                // it gives head = 10.
                val head = data.s.coerceAtMost(64L)
                data.l(buffer, 0L, head)

                // At most 16 code points are checked, even when 64 bytes hold more characters.
                // Breaking out early because buffer.o() returns true ends the loop with a true
                // result.
                for (i in 0 until 16) {
                    if (buffer.o()) {
                        break
                    }

                    val codePoint = buffer.O()
                    // Tab, newline and carriage return are ISO controls but also whitespace, so
                    // they pass. A NUL (code point 0) is a control and not whitespace, so it
                    // returns false at once.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }

                return true
            } catch (e: EOFException) {
                return false
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): b_2 {
            // reading the logger holder initializes its class
            lg.r_2.a
            // One c0_2 built from the socket is handed to both the inner t_2 and the outer b_2, so
            // both wrappers share the same object.
            val timeout = c0_2(socket)
            // Socket.getOutputStream throws IOException when the socket is closed, not connected
            // or has its output shut down. That exception propagates from this method.
            val outputStream = socket.getOutputStream()
            val sink = t_2(outputStream, timeout)
            return b_2(timeout, sink)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): c_2 {
            // reading the logger holder initializes its class
            lg.r_2.a
            // As in socketSink, the same c0_2 instance is shared by the inner q_2 and the returned
            // c_2.
            val timeout = c0_2(socket)
            val inputStream = socket.getInputStream()
            val source = q_2(inputStream, timeout)
            return c_2(timeout, source)
        }

        @JvmStatic
        fun streamSource(stream: InputStream): q_2 {
            // reading the logger holder initializes its class
            lg.r_2.a
            // Unlike the socket variants, a fresh lg.e0_2 is created on every call, so no two
            // returned sources share one.
            return q_2(stream, lg.e0_2())
        }

        /**
         * Reads a long system property that must lie in [minValue]..[maxValue];
         * returns [defaultValue] when the property is not set or cannot be read.
         */
        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // reading the holder's field initializes its class
            s_2.a

            // A SecurityException from the lookup is treated the same as an unset property, so
            // both cases return defaultValue.
            val propertyValue = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue

            // A set but unparseable value throws IllegalStateException and does not fall back to
            // the default. An empty string also throws, because toLongOrNull returns null for it.
            val parsedValue = propertyValue.toLongOrNull() ?: error(
                "System property '$propertyName' has unrecognized value '$propertyValue'"
            )

            // Out-of-range values also throw IllegalStateException. For example, with range 1..10,
            // "5" returns 5, while "0" or "11" throws.
            check(parsedValue in minValue..maxValue) {
                "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsedValue'"
            }
            return parsedValue
        }

        /**
         * Int variant of [systemProp]; bit 4 of [mask] uses 1 as minimum, bit 8 uses Int.MAX_VALUE as maximum.
         */
        @JvmStatic
        fun intSystemProp(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
            // The mask only widens the bounds. For example, with mask = 12, minValue = 0 and
            // maxValue = 10, the range checked is 1..2147483647. Because both bounds come from Int
            // values, the final toInt never truncates.
            return systemProp(
                propertyName,
                defaultValue.toLong(),
                if (mask and 4 != 0) 1L else minValue.toLong(),
                if (mask and 8 != 0) Int.MAX_VALUE.toLong() else maxValue.toLong()
            ).toInt()
        }

        /**
         * Returns a scope for [context], adding a job when the context has none.
         */
        @JvmStatic
        fun createScope(context: f_2): kotlinx.coroutines.internal.d_2 {
            // A context that already holds an element under d1_2.b_2.r is passed through
            // unchanged. Only a context without one is combined with a new g1_2 through U, so this
            // method never adds a second element under that key.
            return kotlinx.coroutines.internal.d_2(
                if (context.c(d1_2.b_2.r) == null)
                    context.U(g1_2(null))
                else context
            )
        }

        /**
         * Returns a buffered wrapper of [sink]
         */
        @JvmStatic
        fun bufferedSink(sink: b0_2): w {
            return w(sink)
        }

        /**
         * Returns a buffered wrapper of [source]
         */
        @JvmStatic
        fun bufferedSource(source: d0_2): x_2 {
            return x_2(source)
        }

        /**
         * Throws the job's cancellation exception when the job of [context] is no longer active.
         */
        @JvmStatic
        fun ensureActive(context: f_2) {
            // A context with no element under that key never throws here, even if the calling
            // coroutine has otherwise ended.
            val parent = context.c(d1_2.b_2.r)

            // takeUnless leaves null when e() is true, so only an element whose e() is false
            // reaches the throw.
            parent?.takeUnless { it.e() }?.let {
                throw it.u()
            }
        }

        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            // reading the logger holder initializes its class
            lg.r_2.a
            // Both conditions must hold. An AssertionError with no cause, or with a null message,
            // returns false even if it came from a socket call.
            return error.cause != null && error.message?.contains("getsockname failed") ?: false
        }

        @JvmStatic
        fun isAsciiUpperCaseAt(s: String, i: Int): Boolean {
            // Only the 26 ASCII capitals match, so 'Ä' gives false. An index outside the string
            // throws StringIndexOutOfBoundsException.
            val c = s[i]

            return c in 'A'..'Z'
        }

        @JvmStatic
        fun javaUtilFunction(functionName: String): String {
            return "java/util/function/$functionName"
        }

        @JvmStatic
        fun javaLang(className: String): String {
            return "java/lang/$className"
        }

        @JvmStatic
        fun javaUtil(className: String): String {
            return "java/util/$className"
        }

        @JvmStatic
        fun toLowerCaseAsciiOnly(name: String): String {
            val stringBuilder = StringBuilder(name.length)
            // The method walks UTF-16 chars and not code points. Surrogate halves are never in
            // 'A'..'Z', so they pass through unchanged, and the output length always equals the
            // input length. For example, "URLName" becomes "urlname".
            for (i in 0 until name.length) {
                var codePoint = name[i]
                if (isAsciiUpperCaseAt(name, i)) {
                    codePoint = Character.toLowerCase(codePoint)
                }
                stringBuilder.append(codePoint)
            }
            val beanName = stringBuilder.toString()
            return beanName
        }

        @JvmStatic
        fun capitalizeAsciiOnly(name: String): String {
            // An empty name is returned as is, which keeps name[0] from throwing.
            if (name.isEmpty()) return name
            val chr = name[0]
            // Only an ASCII lowercase first letter is changed, so "foo" becomes "Foo", while
            // "éclair" and "Foo" come back unchanged.
            if (chr in 'a'..'z') {
                val replaced = Character.toUpperCase(chr)
                val substring = name.substring(1)

                return "$replaced$substring"
            }

            return name
        }

        @JvmStatic
        fun checkArgument(value: Boolean) {
            if (!value) {
                // The exception carries no message, so callers see only the stack trace.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun constructors(vararg parameters: String): Array<String> {
            val signatures = ArrayList<String>(parameters.size)
            for (parameter in parameters) {
                // Each parameter list is wrapped in JVM constructor-descriptor form. For example,
                // "Ljava/lang/String;" becomes "<init>(Ljava/lang/String;)V". An empty vararg
                // returns an empty array.
                signatures.add("<init>($parameter)V")
            }
            return signatures.toTypedArray()
        }

        /**
         * Runs [block] undispatched in a scope coroutine bound to [continuation].
         */
        @JvmStatic
        fun coroutineScope(block: ad.p_2<Any?, Any?, Any?>, continuation: tc.d_2<Any?>): Any? {
            // The scope coroutine takes its context from the caller's continuation, so the block
            // runs with the caller's context.
            val coroutine = kotlinx.coroutines.internal.q_2<Any?>(continuation, continuation.context)
            val result = i1_2.X(coroutine, coroutine, block)
            // When the block suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
            // caller suspends too. i1_2.P is called on the continuation only on that path.
            if (result === uc.a_2.COROUTINE_SUSPENDED) {
                i1_2.P(continuation)
            }
            return result
        }

        /**
         * Returns the first annotation whose class has [fqName], or null when there is none.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: oe.c_2): vd.e_2? {
            // firstOrNull keeps array order, so when several annotations share fqName the earliest
            // one is wrapped. An empty array returns null.
            val annotation = annotations.firstOrNull {
                vd.d_2.a(g7.d_2.P(g7.d_2.L(it))).b() == fqName
            } ?: return null

            return vd.e_2(annotation)
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<vd.e_2> {
            // The list is presized to the array length and keeps array order. An empty array gives
            // an empty list.
            val result = ArrayList<vd.e_2>(annotations.size)
            for (a in annotations) {
                result.add(vd.e_2(a))
            }
            return result
        }

        /**
         * A type parameter is erased to its first class bound, else to its first bound, else to Any.
         */
        @JvmStatic
        fun classifierJvmErasure(classifier: gd.e_2): gd.d_2 {
            return when (classifier) {
                is gd.d_2 ->
                    classifier
                is gd.p_2 -> {
                    // For a type parameter, a class bound is preferred over interfaces. For
                    // example, with bounds Runnable and Number, Number is chosen, while with only
                    // Comparable the first bound, Comparable, is used.
                    val upperBounds = classifier.upperBounds
                    val boundForErasure = upperBounds.firstOrNull {
                        // Each bound is cast to l0_2, so a bound of any other implementation
                        // throws ClassCastException instead of being skipped.
                        val descriptor = (it as l0_2).r.N0().q()
                        descriptor is pd.e_2 && descriptor.j() != pd.f_2.INTERFACE &&
                                descriptor.j() != pd.f_2.ANNOTATION_CLASS
                    } ?: upperBounds.firstOrNull()

                    // A chosen bound is erased recursively through typeJvmErasure, so a bound that
                    // is itself a type parameter resolves to that parameter's own bound. A
                    // parameter with no bounds erases to Any.
                    if (boundForErasure != null) {
                        typeJvmErasure(boundForErasure)
                    } else z_2.a(Any::class.java)
                }
                else -> throw o0_2("Cannot calculate JVM erasure for type: $classifier")
            }
        }

        @JvmStatic
        fun typeJvmErasure(type: o_2): gd.d_2 {
            // A type whose classifier is null cannot be erased and ends in the o0_2 thrown below.
            val classifier = type.c()
            val erasure = classifier?.let { classifierJvmErasure(it) }

            if (erasure != null) {
                return erasure
            }

            throw o0_2("Cannot calculate JVM erasure for type: $type")
        }

        @JvmStatic
        fun getOrCreateCancellableContinuation(uCont: tc.d_2<Any?>): kotlinx.coroutines.k_2<Any?> {
            // A continuation that is not a kotlinx.coroutines.internal.e_2 always gets a new k_2
            // built with 1.
            if (uCont !is kotlinx.coroutines.internal.e_2) {
                return kotlinx.coroutines.k_2(1, uCont)
            }

            // An existing continuation from m() is reused only when its A() returns true.
            // Otherwise a new k_2 built with 2 replaces it.
            return uCont.m()?.takeIf { it.A() } ?: kotlinx.coroutines.k_2(2, uCont)
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var result = 0
            // result.inv().inv() equals result, so the loop just sums element hashes. Null
            // elements count as 0, and the Int sum wraps on overflow, as the java.util.Set
            // hashCode contract requires. For example, the set {1, 2} gives 3, and an empty set
            // gives 0.
            set.forEach { element ->
                result = result.inv().inv() + (element?.hashCode() ?: 0)
            }

            return result
        }

        @JvmStatic
        fun signatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            // LinkedHashSet keeps the given order and drops repeats. For example,
            // javaLangSignatures("String", "length()I") yields "java/lang/String.length()I".
            val result = LinkedHashSet<String>()
            for (signature in signatures) {
                result.add("$internalName.$signature")
            }
            return result
        }

        @JvmStatic
        fun javaLangSignatures(className: String, vararg signatures: String): LinkedHashSet<String> {
            return signatures(javaLang(className), *signatures)
        }

        @JvmStatic
        fun javaUtilSignatures(className: String, vararg signatures: String): LinkedHashSet<String> {
            return signatures(javaUtil(className), *signatures)
        }

        @JvmStatic
        fun hasNullValue(descriptor: m0_2): Boolean {
            return descriptor.g() == null
        }
    }

    /**
     * Sets the visibility bits of the view's private flags through reflection.
     */
    fun setTransitionVisibility(view: View?, viewFlagsToSet: Int) {
        // The lookup runs only on the first call. Later calls reuse viewFlagsField, or skip the
        // write when it is null.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // This flag is set even after a failed lookup, so a missing field is logged only once.
            viewFlagsFieldFetched = true
        }
        val fieldMViewFlags = viewFlagsField
        if (fieldMViewFlags != null) {
            try {
                // The current flags are read first, so only the visibility bits change. For
                // example, with mViewFlags = 29 and viewFlagsToSet = 4, (29 and 12.inv()) gives
                // 17, and 17 or 4 gives 21.
                val mViewFlags = fieldMViewFlags.getInt(view)
                // viewFlagsToSet is not masked, so any bits it sets outside 12 are also ORed into
                // the field. An IllegalAccessException leaves the flags unchanged.
                viewFlagsField!!.setInt(view, viewFlagsToSet or (mViewFlags and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Serializes the message into a byte array of exactly its serialized size.
     */
    override fun apply(input: Any?): Any {
        // The cast fails with ClassCastException for any input that is not a b1_2.
        val message: b4_2 = input as b1_2
        try {
            // The array is sized from message.k() before writing, so the output has no spare
            // capacity to trim afterwards.
            val size = message.k()
            val serialized = ByteArray(size)
            // reading the logger holder initializes its class
            p3_2.A0
            val output = n3_2(serialized, size)
            val schema = l5_2.c.a(b1_2::class.java)
            val writer = output.z0
            // An existing writer on the output is reused. A new q3_2 around the output is created
            // only when z0 is null.
            schema.g(message, if (writer == null) q3_2(output) else writer)
            // Any value other than 0 from O() is treated as a mismatch between the precomputed
            // size and the bytes actually written, and it fails with IllegalStateException.
            if (output.O() != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return serialized
        } catch (e: IOException) {
            val name = message.javaClass.name
            throw RuntimeException(
                "Serializing $name to a byte array threw an IOException " +
                        "(should never happen).",
                e
            )
        }
    }

    override fun a(u_: u_2): Any {
        // The argument is passed straight to AnalyticsConnectorRegistrar, and its result is
        // returned unchanged.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(u_)
    }

    override fun zza(): Any {
        // reading the holder's field initializes its class
        w2_2.a
        return ga_2.s.zza().k()
    }

    override fun d(node: Any?): Iterable<*> {
        // Any node that is not a pd.e_2 makes this cast throw ClassCastException.
        val current = node as pd.e_2
        // reading the holder's field initializes its class
        ce.x_2.p
        return p_2(
            pf.s_2.K0(
                qc.s_2.P(current.l().o()),
                v_2.r
            )
        )
    }

    override fun e(bundle: Any?): b6.i_2 {
        // reading the holder's field initializes its class
        o4.c_2.h
        // A Bundle holding the key "google.messenger" is replaced by null before it reaches l_2.e.
        // A null bundle also goes through as null, and any other bundle is passed as is.
        return l_2.e((bundle as Bundle?)?.let {
            if (it.containsKey("google.messenger")) { null } else it
        })
    }

    @Throws(h3.b_2::class)
    override fun b(reader: h3.c_2, scale: Float): Any {
        // The value read by g3.o_2.d is multiplied by scale. For example, a read of 12.5 with
        // scale 2.0 returns 25.0. An h3.b_2 thrown while reading propagates to the caller.
        return g3.o_2.d(reader) * scale
    }

    override fun i(): Any {
        // Each call returns a new insertion-ordered map, so callers never share one.
        return LinkedHashMap<Any, Any>()
    }

    override fun f(url: xf.r_2) {
    }

    override fun lock() {
    }

    override fun unlock() {
    }

    override fun c(url: xf.r_2, list: List<*>) {
    }
}
