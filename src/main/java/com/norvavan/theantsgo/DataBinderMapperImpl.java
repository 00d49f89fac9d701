/*
 * Resolves data-binding objects for this module's one binding layout, the privacy agreement
 * dialog. A layout resource ID is first mapped to a local constant, and only a known layout whose
 * root view carries the expected tag yields a binding; other IDs yield null. It also converts tags
 * back to layout IDs and binding variable IDs back to names, and lists the base-adapters mapper as
 * its single dependency.
 */
package com.norvavan.theantsgo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavan.theantsgo.databinding.FragmentPrivacyAgreementDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_FRAGMENTPRIVACYAGREEMENTDIALOG = 1;

    /**
     * Maps layout resource IDs to local constants; SparseIntArray.get returns 0 for an absent key,
     * which is why callers test for a value above 0.
     */
    private static final SparseIntArray
            INTERNAL_LAYOUT_ID_LOOKUP=new SparseIntArray(1);

    static{
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_agreement_dialog, LAYOUT_FRAGMENTPRIVACYAGREEMENTDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId>0){
            final Object tag=view.getTag();
            if(tag==null){
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId){
                case LAYOUT_FRAGMENTPRIVACYAGREEMENTDIALOG:{
                    // The tag must match exactly; any other tag on this layout throws rather than
                    // returning null.
                    if ("layout/fragment_privacy_agreement_dialog_0".equals(tag)){
                        return new FragmentPrivacyAgreementDialogBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_agreement_dialog " +
                            "is invalid. Received: " + tag);

                }
            }
        }
        return null;
    }

    /**
     * Returns null in every case; for a known layout it still throws when the first view has no
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null and an unknown tag give 0.
        if (tag==null){
            return 0;
        }
        Integer tmpVal=InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal==null?0:tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Index 0 gives "_all" and 1 gives "listener", matching BR; other IDs give null.
        String tmpVal=InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup{
        static final HashMap<String,Integer> sKeys=new HashMap<>(1);

        static{
            sKeys.put("layout/fragment_privacy_agreement_dialog_0",R.layout.fragment_privacy_agreement_dialog);

        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys=new SparseArray<>(2);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "listener");
        }
    }
}
