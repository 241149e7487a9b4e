package androidx.databinding;

import android.view.View;

import com.cydavex.otobusumnerede.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start path's layouts, mapped to their bindings as com.cydavex.mobiett.DataBinderMapperImpl
 * maps them. That mapper names every screen's binding and joins the build with them; until then
 * this one serves splash, onboarding, main and home.
 */
class StartBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new app.binding.MainFormBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_on_boarding && "layout/activity_on_boarding_0".equals(tag)) {
            return new app.binding.OnBoardingBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
            return new app.binding.ConstraintBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_announcement_and_notification && "layout/dialog_announcement_and_notification_0".equals(tag)) {
            return new app.binding.AnnouncementDialogBinding2(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_error_layout && "layout/dialog_error_layout_0".equals(tag)) {
            return new app.binding.ErrorBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_main_screen && "layout/fragment_main_screen_0".equals(tag)) {
            return new app.binding.MainScreenBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_notices_tab && "layout/fragment_notices_tab_0".equals(tag)) {
            return new app.binding.NoticesBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_notices && "layout/row_notices_0".equals(tag)) {
            return new app.binding.NoticeItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_feed_back && "layout/fragment_feed_back_0".equals(tag)) {
            return new app.binding.FeedBackBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_how_to_go && "layout/fragment_how_to_go_0".equals(tag)) {
            return new app.binding.RouteSearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_about_iett && "layout/fragment_about_iett_0".equals(tag)) {
            return new app.binding.ScrollViewBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_webview && "layout/fragment_webview_0".equals(tag)) {
            return new app.binding.WebViewFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_lejant && "layout/dialog_lejant_0".equals(tag)) {
            return new app.binding.LejantDialogBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_lejant && "layout/row_lejant_0".equals(tag)) {
            return new app.binding.LejantBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_search_how_to_go_fragment && "layout/fragment_search_how_to_go_fragment_0".equals(tag)) {
            return new app.binding.TelleNoSearchBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_history_search && "layout/row_history_search_0".equals(tag)) {
            return new app.binding.HistorySearchItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_search_how_to_go && "layout/row_search_how_to_go_0".equals(tag)) {
            return new app.binding.TelleNoSearchItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_search_how_to_go_poi && "layout/row_search_how_to_go_poi_0".equals(tag)) {
            return new app.binding.FavoritesItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_select_from_map && "layout/fragment_select_from_map_0".equals(tag)) {
            return new app.binding.SelectFromMapBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_how_to_go_detail && "layout/fragment_how_to_go_detail_0".equals(tag)) {
            return new app.binding.TelleNoDetailBinding(bindingComponent, view);
        } else if (layoutId == R.layout.row_path_detail && "layout/row_path_detail_0".equals(tag)) {
            return new app.binding.PathItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_route && "layout/row_route_0".equals(tag)) {
            return new app.binding.RouteInfoBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.row_path && "layout/row_path_0".equals(tag)) {
            return new app.binding.PathLegendFragmentBinding(bindingComponent, view);
        } else if (layoutId == R.layout.toolbar && "layout/toolbar_0".equals(tag)) {
            return new app.binding.MainToolbarBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
