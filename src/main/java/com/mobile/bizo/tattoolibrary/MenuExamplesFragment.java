/*
 * Shows a menu grid with one tile per group from the app's storage, and forwards taps on those
 * tiles to the host. setupViews takes the activity's Picasso, fills the examples list from
 * storage, then builds the RecyclerView with an ExamplesAdapter. The adapter keeps its own copy of
 * that list, so onResume reloads from storage and pushes a fresh copy through refreshAdapters. A
 * tap that passes the inherited canClick check reaches actionListener only when it implements
 * OnExampleSelectedListener; otherwise nothing happens.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu with a grid of style examples, one per category of the catalogue. A tap on an example
 * goes to the host, which must implement OnExampleSelectedListener.
 */
public class MenuExamplesFragment extends MenuFragment {
	public interface OnExampleSelectedListener {
		void onExampleSelected(MenuExamplesFragment fragment, BlogPictureGroup example, Bundle extras);
	}

	public static class ExampleEntry {
		public final BlogPictureGroup example;
		/**
		 * Every entry gets an empty Bundle in loadExamples, and it is handed unchanged to
		 * onExampleSelected.
		 */
		public final Bundle extras;

		public ExampleEntry(BlogPictureGroup example, Bundle extras) {
			this.example = example;
			this.extras = extras;
		}
	}

	/**
	 * The adapter copies this list, so edits here reach the grid only through refreshAdapters.
	 */
	protected List<ExampleEntry> examples = new ArrayList<ExampleEntry>();
	protected Picasso picasso;
	protected ExamplesAdapter adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.menu_examples;
	}

	@Override
	protected void setupViews(@NonNull View view, @Nullable ViewGroup container, Bundle savedInstanceState) {
		super.setupViews(view, container, savedInstanceState);
		picasso = getMainActivity().getPicassoFromContext();
		// The order matters because the adapter's constructor copies examples. Building the grid
		// first would show it empty until the next onResume.
		loadExamples();
		initExampleGrids(view);
	}

	/**
	 * One example per category of the app's catalogue, in the storage's order.
	 */
	protected void loadExamples() {
		// Clearing first stops each reload from adding a second copy of every group.
		examples.clear();
		for (BlogPictureGroup group : getTattooApp().getStorage().getGroups()) {
			examples.add(new ExampleEntry(group, new Bundle()));
		}
	}

	protected void initExampleGrids(View rootView) {
		RecyclerView grid = rootView.findViewById(R.id.menu_examples_grid);
		adapter = new ExamplesAdapter(getMainActivity(), examples, picasso);
		adapter.setDefaultPrompt(getString(R.string.menu_examples_item_default_prompt));
		adapter.setOnItemClickListener(new ExamplesAdapter.OnItemClickListener<ExampleEntry>() {
			@Override
			public void onItemClick(ExampleEntry item) {
				if (canClick()) {
					// elapsedRealtime is used because it does not jump when the user changes the
					// wall clock.
					lastClickTime = SystemClock.elapsedRealtime();
					if (actionListener instanceof OnExampleSelectedListener) {
						((OnExampleSelectedListener) actionListener).onExampleSelected(MenuExamplesFragment.this, item.example, item.extras);
					}
				}
			}
		});
		grid.setLayoutManager(adapter.createLayoutManager(getActivity()));
		grid.setAdapter(adapter);
	}

	protected void refreshAdapters() {
		if (adapter != null) {
			adapter.setItems(examples);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A null adapter means setupViews has not run yet, and that method does the first load
		// itself.
		if (adapter != null) {
			loadExamples();
			refreshAdapters();
		}
	}

	public static class ExamplesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public interface OnItemClickListener<T> {
			void onItemClick(T item);
		}

		protected final MainActivity activity;
		protected final Picasso picasso;
		protected List<ExampleEntry> items;
		protected String defaultPrompt;
		protected OnItemClickListener<ExampleEntry> onItemClickListener;
		protected RecyclerView.LayoutManager layoutManager;
		protected boolean vertical = true;
		protected boolean bound;

		public ExamplesAdapter(MainActivity activity, List<ExampleEntry> items, Picasso picasso) {
			this.activity = activity;
			// Copying means later edits to the caller's list do not change what is shown until
			// setItems is called.
			this.items = new ArrayList<ExampleEntry>(items);
			this.picasso = picasso;
		}

		public void setItems(List<ExampleEntry> items) {
			this.items = new ArrayList<ExampleEntry>(items);
			// The whole list may differ, so every visible tile is rebound.
			notifyDataSetChanged();
		}

		public void setDefaultPrompt(String defaultPrompt) {
			this.defaultPrompt = defaultPrompt;
		}

		public void setOnItemClickListener(OnItemClickListener<ExampleEntry> listener) {
			this.onItemClickListener = listener;
		}

		public void setVertical(boolean vertical) {
			this.vertical = vertical;
		}

		public RecyclerView.LayoutManager createLayoutManager(Context context) {
			// Only the vertical flag's value at this call counts. The default gives a 3-column
			// grid, and setVertical(false) made beforehand gives a single horizontal row.
			layoutManager = vertical ? new GridLayoutManager(context, 3) : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
			return layoutManager;
		}

		/**
		 * Runs before the first item is bound.
		 */
		protected void onFirstBind() {
		}

		@Override
		public int getItemViewType(int position) {
			// There is a single view type, so every holder is an ExampleViewHolder and the cast in
			// onBindViewHolder always holds.
			return 0;
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ExampleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_examples_item, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			// The flag makes onFirstBind run once per adapter instance.
			if (!bound) {
				bound = true;
				onFirstBind();
			}
			final ExampleEntry entry = items.get(position);
			ExampleViewHolder exampleHolder = (ExampleViewHolder) holder;
			String title = entry.example.getDisplayName(activity);
			// When there is no display name, defaultPrompt is shown. It stays null unless
			// setDefaultPrompt was called.
			exampleHolder.titleView.setText(title != null ? title : defaultPrompt);
			// Holders are recycled, so a pending load for an earlier group could land on this
			// tile. A group with neither an icon nor a path would also keep the old picture.
			picasso.cancelRequest(exampleHolder.imageView);
			exampleHolder.imageView.setImageDrawable(null);
			// An icon resource wins over a file. For example, an icon id that is not 0 together
			// with a gfx path shows only the icon.
			if (entry.example.getIconRes() != 0) {
				exampleHolder.imageView.setImageResource(entry.example.getIconRes());
			} else if (entry.example.getGfxPath() != null) {
				// fit with centerCrop scales the file to the view's measured size and crops the
				// overflow.
				picasso.load(new File(entry.example.getGfxPath())).fit().centerCrop().into(exampleHolder.imageView);
			}
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so one set after binding still gets the
					// tap.
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(entry);
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		public static class ExampleViewHolder extends RecyclerView.ViewHolder {
			public final ImageView imageView;
			public final TextView titleView;

			public ExampleViewHolder(View itemView) {
				super(itemView);
				imageView = itemView.findViewById(R.id.menuExamplesItem_image);
				titleView = itemView.findViewById(R.id.menuExamplesItem_title);
			}
		}
	}
}
