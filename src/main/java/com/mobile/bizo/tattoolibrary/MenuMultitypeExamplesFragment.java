/*
 * A menu variant that shows one horizontal, snapping row of example pictures for each example
 * type. initExampleGrids adds a titled section per type from the app's type list, and remembers
 * each grid and adapter in insertion-ordered maps keyed by type. refreshAdapters filters the
 * inherited examples list again for every stored type. Item taps reuse the parent's canClick and
 * lastClickTime and reach the listener only if it implements OnExampleSelectedListener; each
 * section's all button opens the tattoo chooser for its type.
 */
package com.mobile.bizo.tattoolibrary;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bizo.widget.TextFitGroup;
import com.mobile.bizo.widget.TextFitTextView;

import java.util.List;

public class MenuMultitypeExamplesFragment extends MenuExamplesFragment
{
   /**
    * Insertion-ordered by section; adding a section for the same type again replaces its entry.
    */
   protected java.util.LinkedHashMap<BlogPictureGroup.Type, androidx.recyclerview.widget.RecyclerView> gridViews;
   
   protected java.util.LinkedHashMap<BlogPictureGroup.Type, GridAdapter> gridAdapters;
   
   public MenuMultitypeExamplesFragment()
   {
         super();
         this.gridViews = new java.util.LinkedHashMap();
         this.gridAdapters = new java.util.LinkedHashMap();
         return;
   }
   
   @Override
   protected void refreshAdapters()
   {
         java.util.Iterator typeIterator = this.gridAdapters.keySet().iterator();
         while (typeIterator.hasNext())
         {
               BlogPictureGroup.Type type = (BlogPictureGroup.Type)typeIterator.next();
               GridAdapter adapter = this.gridAdapters.get(type);
               List typeExamples = getExamplesFor(type);
               adapter.setItems(typeExamples);
         }
   }
   
   protected java.util.List<MenuExamplesFragment.ExampleEntry> getExamplesFor(final BlogPictureGroup.Type type)
   {
         java.util.ArrayList matchingExamples = new java.util.ArrayList();
         java.util.Iterator entryIterator = this.examples.iterator();
         while (entryIterator.hasNext())
         {
               MenuExamplesFragment.ExampleEntry entry = (MenuExamplesFragment.ExampleEntry)entryIterator.next();
               BlogPictureGroup.Type entryType = entry.example.getType(this.getContext());
               if (entryType == type)
                 matchingExamples.add(entry);
         }
         return (java.util.List)matchingExamples;
   }
   
   protected GridAdapter createAdapter(final BlogPictureGroup.Type type)
   {
         return new GridAdapter(this.getMainActivity(), this.getExamplesFor(type), this.picasso);
   }
   
   protected void addGridSection(final android.view.ViewGroup scrollContainer, final BlogPictureGroup.Type type, final TextFitGroup adjuster)
   {
         android.view.LayoutInflater inflater = android.view.LayoutInflater.from(this.getContext());
         View sectionView = inflater.inflate(R.layout.menu_multitype_examples_grid, null);
         final TextFitTextView titleView = (TextFitTextView)sectionView.findViewById(R.id.menuMultitypeExamplesItem_title);
         final View allButton = sectionView.findViewById(R.id.menuMultitypeExamplesItem_allButton);
         final RecyclerView grid = (RecyclerView)sectionView.findViewById(R.id.menuMultitypeExamplesItem_grid);
         titleView.setText(this.getString(R.string.menu_multitype_examples_grid_title, new Object[] { type.getDisplayName(this.getContext()) }));
         adjuster.add(titleView);
         allButton.setOnClickListener(new View.OnClickListener()
         {
               @Override
               public void onClick(final View v)
               {
                     MainActivity mainActivity = MenuMultitypeExamplesFragment.this.getMainActivity();

                     // Taps are ignored when the fragment has no activity.
                     if (mainActivity != null) {
                        String picturePack = null;

                        // Use the picture pack of the first group of this type, if the type has one
                        if (type.getGroupKey() != null) {
                           // The first matching group in list order wins; if none matches,
                           // picturePack stays null and the chooser opens with only the type.
                           for (BlogPictureGroup group : MenuMultitypeExamplesFragment.this.getTattooApp().getBlogManager().getGroups(false)) {
                              if (group.getType(MenuMultitypeExamplesFragment.this.getTattooApp()) == type) {
                                 picturePack = group.getPicturePack();
                                 break;
                              }
                           }
                        }

                        mainActivity.showTattooChooser(picturePack, type, "Menu");
                     }
                 }
         });

         final GridAdapter adapter = this.createAdapter(type);
         adapter.setDefaultPrompt(this.getString(R.string.menu_examples_item_default_prompt));

         adapter.setOnItemClickListener(new MenuExamplesFragment.ExamplesAdapter.OnItemClickListener<MenuExamplesFragment.ExampleEntry>()
         {
            @Override
            public void onItemClick(final MenuExamplesFragment.ExampleEntry item)
            {
                  // Shares the debounce with the menu buttons, so a grid tap and a button tap less
                  // than 500 ms apart cannot both fire.
                  if (canClick()) {
                     lastClickTime = SystemClock.elapsedRealtime();

                     // Taps do nothing when the listener doesn't implement
                     // OnExampleSelectedListener.
                     if (actionListener instanceof MenuExamplesFragment.OnExampleSelectedListener) {
                        ((MenuExamplesFragment.OnExampleSelectedListener) actionListener).onExampleSelected(MenuMultitypeExamplesFragment.this, item.example, item.extras);
                     }
                  }
            }

         });
         
         RecyclerView.LayoutManager layoutManager = adapter.createLayoutManager(this.getActivity());
         grid.setHasFixedSize(true);
         grid.setLayoutManager(layoutManager);
         // Snaps scrolling so an item settles at the snap position instead of stopping part way.
         new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(grid);
         // View.post on a view not yet attached waits until it is attached, so the adapter is set
         // only after the section has joined the container.
         grid.post(new Runnable()
         {
               public void run()
               {
                     grid.setAdapter(adapter);
                 }
         });
         // Each section is 22% of the screen height, e.g. 2000 px gives 440 px.
         int selfHeight = (int)(this.getResources().getDisplayMetrics().heightPixels * 0.22f);
         scrollContainer.addView(sectionView, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, selfHeight));
         // Records the section so refreshAdapters can update it later.
         this.gridViews.put(type, grid);
         this.gridAdapters.put(type, adapter);
   }
   
   @Override
   protected int getLayoutId()
   {
         return R.layout.menu_multitype_examples;
   }
   
   @Override
   protected void initExampleGrids(final View rootView)
   {
         // Sections are added in the order of getExampleTypes; one TextFitGroup spans all of their
         // titles.
         android.view.ViewGroup scrollContainer = (android.view.ViewGroup)rootView.findViewById(R.id.menu_examples_grid_scrollcontainer);
         java.util.Iterator typeIterator = this.getTattooApp().getExampleTypes().iterator();
         TextFitGroup titleGroup = new TextFitGroup();
         while (typeIterator.hasNext())
         {
               BlogPictureGroup.Type type = (BlogPictureGroup.Type)typeIterator.next();
               this.addGridSection(scrollContainer, type, titleGroup);
         }
   }
   
   /**
    * Horizontal variant of the inherited adapter, used for one type's row.
    */
   protected static class GridAdapter extends MenuExamplesFragment.ExamplesAdapter
   {
         public GridAdapter(final MainActivity activity, final java.util.List<MenuExamplesFragment.ExampleEntry> examples, final com.squareup.picasso.Picasso p)
         {
               super(activity, examples, p);
               return;
         }
         
         @Override
         public androidx.recyclerview.widget.RecyclerView.LayoutManager createLayoutManager(final android.content.Context context)
         {
               // Orientation 0 is horizontal, not reversed; the result is also stored in the
               // inherited layoutManager field.
               layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager)new androidx.recyclerview.widget.LinearLayoutManager(context, 0, false);
               return layoutManager;
         }
         
         @Override
         protected void onFirstBind()
         {
               // Orientation is switched off vertical before the parent's first-bind logic runs.
               this.setVertical(false);
               super.onFirstBind();
         }
         
         @Override
         public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
         {
               // View type 0 uses the compact multitype item layout; any other type falls back to
               // the parent's holders.
               switch (viewType)
               {
                     case 0:
                           return new MenuExamplesFragment.ExamplesAdapter.ExampleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_multitype_examples_example_item, parent, false));
                     
                     default:
                           return super.onCreateViewHolder(parent, viewType);
               }
         }

   }
}
