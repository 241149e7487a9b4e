/*
 * A single constant, LINE_STOP_DETAIL, names the only such screen.
 */
package lb

/** The screen that takes its toolbar's taps itself (ToolbarProperties.toolbarFragment). */
enum class ToolbarFragment {
    LINE_STOP_DETAIL,
}
