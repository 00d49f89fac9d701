package com.norvavan.theantsgo.tool;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MoneyUtils {
    /**
     * Accepts only an amount with at most two decimals; a leading "." becomes "0.".
     */
    private static final InputFilter PRICE_FILTER = (source, start, end, dest, dstart, dend) -> {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0,2})?")) {
            return dest.subSequence(dstart, dend);
        }
        if (result.startsWith(".") && dstart == 0) {
            return "0" + source.subSequence(start, end);
        }
        return null;
    };

    /**
     * Limits the input to a price. Calling it again on the same EditText changes nothing; other
     * filters (such as maxLength) are kept.
     */
    public static void setPricePoint(EditText editText) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : editText.getFilters()) {
            if (filter != PRICE_FILTER) {
                filters.add(filter);
            }
        }
        filters.add(PRICE_FILTER);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }
}
