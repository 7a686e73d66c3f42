/*
 * Binds the CheckBox with id fiterText from a row view into a FilterSizeAdapter.ViewHolder's
 * sizeText field, and unbind clears it again; a second unbind throws.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class FilterSizeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private FilterSizeAdapter.ViewHolder target;

    public FilterSizeAdapter$ViewHolder_ViewBinding(FilterSizeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row lacks this id or the view there is not a
        // CheckBox.
        target.sizeText = Utils.findRequiredViewAsType(source, R.id.fiterText, "field 'sizeText'", CheckBox.class);
    }

    @Override
    public void unbind() {
        FilterSizeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sizeText = null;
    }
}
