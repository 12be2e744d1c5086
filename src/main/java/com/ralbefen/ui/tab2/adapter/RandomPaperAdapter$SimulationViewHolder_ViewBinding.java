/*
 * Binds the two TextViews of RandomPaperAdapter.SimulationViewHolder to the item view and clears
 * them again. The constructor looks up each field by id in source and assigns it to the holder.
 * unbind nulls both fields and drops the target, so each binding can be cleared only once.
 */
package com.ralbefen.ui.tab2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class RandomPaperAdapter$SimulationViewHolder_ViewBinding implements Unbinder {
	private RandomPaperAdapter.SimulationViewHolder target;

	@UiThread
	public RandomPaperAdapter$SimulationViewHolder_ViewBinding(RandomPaperAdapter.SimulationViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is absent from source, so the item layout must
		// contain both ids.
		target.tv_random_paper_select_itme = Utils.findRequiredViewAsType(source, R.id.tv_random_paper_select_itme, "field 'tv_random_paper_select_itme'", TextView.class);
		target.tv_random_paper_no_select_itme = Utils.findRequiredViewAsType(source, R.id.tv_random_paper_no_select_itme, "field 'tv_random_paper_no_select_itme'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RandomPaperAdapter.SimulationViewHolder target = this.target;
		// A second unbind call ends here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_random_paper_select_itme = null;
		target.tv_random_paper_no_select_itme = null;
	}
}
