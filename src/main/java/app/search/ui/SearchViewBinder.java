package app.search.ui;

import app.velmemex.ui.TransactionCallback;
import app.velmemex.binding.ListItemHolder;
import app.temperature.AdapterDelegate;
import kotlin.Unit;
import functions.Function1;
import lambdas.Lambda;

import android.view.View;

import com.telreto.android.feature.carenew.search.CareSearchRecyclerView;
import com.telreto.android.feature.carenew.search.SearchItemView;
import com.telreto.android.feature.carenew.search.SearchMostReadItemView;

/**
 * One class serves both search list kinds; kind 0 binds plain search items, and any other value
 * binds most-read items.
 */
public final class SearchViewBinder extends Lambda implements Function1 {
	public final CareSearchRecyclerView recyclerView;
	public final int kind;

	public SearchViewBinder(CareSearchRecyclerView careSearchRecyclerView, int kind) {
		super(1);
		this.kind = kind;
		this.recyclerView = careSearchRecyclerView;
	}
	public final void bindView(AdapterDelegate adapterDelegate) {
		CareSearchRecyclerView careSearchRecyclerView;
		int kind = this.kind;
		careSearchRecyclerView = this.recyclerView;
		switch (kind) {
			case 0:
				View view = adapterDelegate.itemView;
				// A missing item view fails early here, before the cast to the view type.
				if (view == null) {
					throw new NullPointerException("rootView");
				}
				// The cast fails if the adapter inflated a view other than the one expected for
				// this kind.
				SearchItemView searchItemView = (SearchItemView) view;
				ListItemHolder listItemHolder = new ListItemHolder(searchItemView, 8);
				TransactionCallback transactionCallback = new TransactionCallback(listItemHolder, careSearchRecyclerView, adapterDelegate, 10);
				adapterDelegate.bind(transactionCallback);
				return;
			default:
				View view2 = adapterDelegate.itemView;
				if (view2 == null) {
					throw new NullPointerException("rootView");
				}
				SearchMostReadItemView searchMostReadItemView = (SearchMostReadItemView) view2;
				ListItemHolder listItemHolder2 = new ListItemHolder(searchMostReadItemView, 9);
				TransactionCallback transactionCallback2 = new TransactionCallback(listItemHolder2, careSearchRecyclerView, adapterDelegate, 11);
				adapterDelegate.bind(transactionCallback2);
				return;
		}
	}
	@Override
	public final Object invoke(Object obj) {
		// Both branches bind the same way and return Unit, as Function1 requires.
		Unit unit;
		switch (kind) {
			case 0:
				this.bindView((AdapterDelegate) obj);
				unit = Unit.INSTANCE;
				return unit;
			default:
				this.bindView((AdapterDelegate) obj);
				unit = Unit.INSTANCE;
				return unit;
		}
	}
}
