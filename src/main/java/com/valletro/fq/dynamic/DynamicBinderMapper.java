/*
 * Resolves data-binding classes for the twelve layouts of this module. A layout resource id is
 * first mapped to a local constant 1–12 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then compared with the expected "layout/<name>_0" string before the matching binding is
 * constructed, and unknown ids give null so other mappers can answer. getLayoutId does the reverse
 * lookup from tag string to resource id, and collectDependencies names the further mappers the
 * data-binding runtime also consults.
 */
package com.valletro.fq.dynamic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.dynamic.binding.DyReportBindingImpl;
import com.valletro.fq.dynamic.binding.DynamicBindingImpl;
import com.valletro.fq.dynamic.binding.DynamicDetailsBindingImpl;
import com.valletro.fq.dynamic.binding.MyDynamicBindingImpl;
import com.valletro.fq.dynamic.binding.ReleaseDynamicBindingImpl;
import com.valletro.fq.dynamic.binding.ReportShieldingBinding;
import com.valletro.fq.dynamic.binding.ReportShieldingItemBinding;
import com.valletro.fq.dynamic.binding.ShareReportShieldingBinding;
import com.valletro.fq.dynamic.binding.ReportCredentialsBinding;
import com.valletro.fq.dynamic.binding.TopicTitleBinding;
import com.valletro.fq.dynamic.binding.DynamicTitleBinding;
import com.valletro.fq.dynamic.binding.DynamicHeadBinding;
import com.valletro.fq.stub.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYDYREPORT = 1;

    private static final int LAYOUT_ACTIVITYDYNAMIC = 2;

    private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 3;

    private static final int LAYOUT_ACTIVITYMYDYNAMIC = 4;

    private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 5;

    private static final int LAYOUT_DIALOGADDIMG = 6;

    private static final int LAYOUT_DIALOGDEL = 7;

    private static final int LAYOUT_DIALOGMORE = 8;

    private static final int LAYOUT_DIALOGREPORT = 9;

    private static final int LAYOUT_DYNAMICTAGSELECTACTIVITY = 10;

    private static final int LAYOUT_DYNAMICTOPICACTIVITY = 11;

    private static final int LAYOUT_FRAGMENTDYNAMIC = 12;

    /**
     * Maps each layout resource id to its local constant; the capacity of 12 matches the number of
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Adding a layout means a new constant, an entry here, a case in getDataBinder and a key
        // in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dy_report, LAYOUT_ACTIVITYDYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mydynamic, LAYOUT_ACTIVITYMYDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addimg, LAYOUT_DIALOGADDIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del, LAYOUT_DIALOGDEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_tag_select_activity, LAYOUT_DYNAMICTAGSELECTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_topic_activity, LAYOUT_DYNAMICTOPICACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_del maps to 7 (LAYOUT_DIALOGDEL); a layout id from another
        // module maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Each case below checks this tag against a "layout/<name>_0" string, so a view with
            // no tag cannot be matched and fails early with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one layout with one binding class; a tag other than the expected
            // string throws IllegalArgumentException carrying the received tag, rather than
            // returning null.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYDYREPORT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and reaches the throw.
                    if ("layout/activity_dy_report_0".equals(tag)) {
                        return new DyReportBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dy_report is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDYNAMIC: {
                    if ("layout/activity_dynamic_0".equals(tag)) {
                        return new DynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDYNAMICDETAILS: {
                    if ("layout/activity_dynamic_details_0".equals(tag)) {
                        return new DynamicDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYDYNAMIC: {
                    if ("layout/activity_mydynamic_0".equals(tag)) {
                        return new MyDynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mydynamic is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRELEASEDYNAMIC: {
                    if ("layout/activity_release_dynamic_0".equals(tag)) {
                        return new ReleaseDynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
                }
                // Binding class names here do not follow the layout names: dialog_addimg is served
                // by ReportShieldingBinding, so a change to either side must keep this pairing and
                // the tag string in step.
                case LAYOUT_DIALOGADDIMG: {
                    if ("layout/dialog_addimg_0".equals(tag)) {
                        return new ReportShieldingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_addimg is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDEL: {
                    if ("layout/dialog_del_0".equals(tag)) {
                        return new ReportShieldingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_del is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGMORE: {
                    if ("layout/dialog_more_0".equals(tag)) {
                        return new ShareReportShieldingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGREPORT: {
                    if ("layout/dialog_report_0".equals(tag)) {
                        return new ReportCredentialsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
                }
                case LAYOUT_DYNAMICTAGSELECTACTIVITY: {
                    if ("layout/dynamic_tag_select_activity_0".equals(tag)) {
                        return new TopicTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dynamic_tag_select_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DYNAMICTOPICACTIVITY: {
                    if ("layout/dynamic_topic_activity_0".equals(tag)) {
                        return new DynamicTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dynamic_topic_activity is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDYNAMIC: {
                    if ("layout/fragment_dynamic_0".equals(tag)) {
                        return new DynamicHeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the twelve; a known id either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this only checks that the first view has a tag; no case builds a
        // binding from several root views, so every path ends in null or the exception.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which is never a valid resource id; an unknown tag gives 0 as well.
        if(tag == null) {
            return 0;
        }
        // Example: "layout/dialog_more_0" returns R.layout.dialog_more; the lookup is exact, so
        // any difference in case or suffix misses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added; the runtime also asks these when this
        // mapper returns null for a layout.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valletro.fq.core.AppDataBinderMapper());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    /**
     * Holding the map in a nested class delays filling it until getLayoutId first touches sKeys,
     * since a nested class is initialized on first use.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Keys must equal the tag strings checked in getDataBinder; both lists have to change
            // together when a layout is added or renamed.
            sKeys.put("layout/activity_dy_report_0", R.layout.activity_dy_report);
            sKeys.put("layout/activity_dynamic_0", R.layout.activity_dynamic);
            sKeys.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
            sKeys.put("layout/activity_mydynamic_0", R.layout.activity_mydynamic);
            sKeys.put("layout/activity_release_dynamic_0", R.layout.activity_release_dynamic);
            sKeys.put("layout/dialog_addimg_0", R.layout.dialog_addimg);
            sKeys.put("layout/dialog_del_0", R.layout.dialog_del);
            sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
            sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
            sKeys.put("layout/dynamic_tag_select_activity_0", R.layout.dynamic_tag_select_activity);
            sKeys.put("layout/dynamic_topic_activity_0", R.layout.dynamic_topic_activity);
            sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
        }
    }
}
