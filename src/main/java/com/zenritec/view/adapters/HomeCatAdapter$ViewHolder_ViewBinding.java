/*
 * Fills a HomeCatAdapter.ViewHolder's card, image and name views from a home category row, clears
 * them on unbind and refuses a second unbind.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HomeCatAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HomeCatAdapter.ViewHolder target;

    public HomeCatAdapter$ViewHolder_ViewBinding(HomeCatAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, so the row layout must carry all
        // three ids.
        target.catHomeCard = Utils.findRequiredViewAsType(source, R.id.catHomeCard, "field 'catHomeCard'", CardView.class);
        target.catHomeImage = Utils.findRequiredViewAsType(source, R.id.catHomeImage, "field 'catHomeImage'", ImageView.class);
        target.catHomeText = Utils.findRequiredViewAsType(source, R.id.catHomeText, "field 'catHomeText'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeCatAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets the check above catch a repeated call.
        this.target = null;

        target.catHomeCard = null;
        target.catHomeImage = null;
        target.catHomeText = null;
    }
}
