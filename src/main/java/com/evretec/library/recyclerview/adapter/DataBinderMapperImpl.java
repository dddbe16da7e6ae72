/*
 * Data binding mapper for this module. Tag lookups resolve through LayoutIds and BR ids resolve
 * through BrIdNames. The getDataBinder methods only check that a view carries a tag when its
 * layout requires one, and always return null. Binder lookups fall through to the base adapters
 * mapper returned by collectDependencies.
 */
package com.evretec.library.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Errors;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids that need a tagged root view; while the array is empty, get returns 0 and no
     * check fires.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            Errors.raise("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before views[0] is read.
        if (views == null || views.length == 0)
            return null;
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            Errors.raise("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIds.ids.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id gives null.
        return BrIdNames.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returning the base adapters mapper lets lookups that this class does not answer be
        // handled there.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public abstract static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    public abstract static class LayoutIds {
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }
}
