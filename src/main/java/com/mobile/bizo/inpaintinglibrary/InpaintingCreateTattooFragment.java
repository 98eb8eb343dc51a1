/*
 * Tattoo-creation screen for inpainting. It replaces the layout and save task, ignores saved
 * state, always initializes the preview with false and shows results without the source bitmap.
 * onCreateView adds a category spinner of root groups only, a tutorial button and an optional
 * tutorial overlay. selectedCategory is shared by setSelectedCategory, the spinner listener and
 * getSelectedCategory. The overlay follows pause, resume and destroy, and an NSFW warning dialog
 * is dismissed when the view is destroyed.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.CreateTattooFragment;
import com.mobile.bizo.tattoolibrary.ImageSaveTask;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.SettingsFragment;
import com.mobile.bizo.tattoolibrary.UsageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InpaintingCreateTattooFragment extends CreateTattooFragment {
    protected Spinner categorySpinner;
    /**
     * Read by getSelectedCategory; written by setSelectedCategory, setupCategorySpinner and the
     * spinner listener.
     */
    protected BlogPictureGroup.Group selectedCategory;
    protected CategoryAdapter categoryAdapter;
    protected View tutorialView;
    protected TutorialOverlay tutorialHelper;
    /**
     * At most one warning dialog is kept, so it can be dismissed before showing another or on view
     * destroy.
     */
    protected AlertDialog nsfwDialog;

    @Override
    protected BlogPictureGroup.Group getSelectedCategory() {
        return selectedCategory;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.inpainting_create_tattoo;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
    }

    @Override
    protected void setupButtons(final View v) {
        super.setupButtons(v);
    }

    /**
     * Empty body: nothing from savedInstanceState is applied by this class.
     */
    @Override
    protected void restoreState(final View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initPreview(View v, boolean initialize) {
        // The caller's flag is ignored; false is always passed on.
        super.initPreview(v, false);
    }

    @Override
    public void setSelectedCategory(BlogPictureGroup.Group selectedCategory) {
        // Only the first assignment while the field is null takes effect; setupCategorySpinner may
        // still replace it.
        if(this.selectedCategory == null) {
            this.selectedCategory = selectedCategory;
        }
    }

    @Override
    protected ImageSaveTask createSaveTask(SaveImageTask.ImageSaveParams params) {
        return new InpaintingCreateTattooSaveTask(getContext().getApplicationContext(), params);
    }

    @Override
    protected void showResult(Bitmap result, Bitmap source) {
        // The source bitmap is dropped; the base class receives null.
        super.showResult(result, null);
    }

    /**
     * Returns null when the layout id is 0. The default getTutorialLayoutResId gives 0, so there
     * is no overlay unless it is overridden; every user of tutorialHelper null-checks it.
     */
    protected TutorialOverlay createTutorialHelper(View v) {
        int layoutResId = getTutorialLayoutResId();
        TutorialOverlay helper = null;
        if(layoutResId != 0) {
            helper = new TutorialOverlay(v, layoutResId);
        }
        return helper;
    }

    protected int getTutorialLayoutResId() {
        return 0;
    }

    protected void showNsfwWarning() {
        // Any earlier dialog is closed first, and a new one is shown only while the host activity
        // is neither finishing nor destroyed.
        dismissNsfwDialog();
        Activity activity = getHostActivity();
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.inpainting_create_tattoo_nsfw_title)
                    .setMessage(R.string.inpainting_create_tattoo_nsfw_msg)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            nsfwDialog = alertDialog;
            AppUtils.styleDialog(alertDialog);
        }
    }

    protected void dismissNsfwDialog() {
        // Any Throwable from dismiss is swallowed; the field is cleared only after a successful
        // dismiss.
        try {
            if(nsfwDialog != null) {
                nsfwDialog.dismiss();
                nsfwDialog = null;
            }
        } catch (Throwable t) {
            // Ignore.
        }
    }

    public void showNsfwDetectedMessage() {
        showNsfwWarning();
    }
    
    protected void setupCategorySpinner(View v) {
        ViewGroup categoryContainer = (ViewGroup) v.findViewById(R.id.createTattoo_categoryContainer);
        categorySpinner = (Spinner) v.findViewById(R.id.createTattoo_categorySpinner);
        // A copy, so filtering leaves the activity's list untouched; only groups that are their
        // own root remain.
        List<BlogPictureGroup.Group> categories = new ArrayList<>(getMainActivity().getCategoryGroups());
        Iterator<BlogPictureGroup.Group> iterator = categories.iterator();
        while(iterator.hasNext()) {
            BlogPictureGroup.Group g = iterator.next();
            if(g.getRootGroup() != g) { 
                iterator.remove();
            }
        }
        
        // With zero or one root group there is nothing to choose: the default category is used and
        // the container hidden, overriding any earlier selection.
        if(categories.size() <= 1) {
            selectedCategory = getMainActivity().getDefaultCategory();
            if(categoryContainer != null)
                categoryContainer.setVisibility(View.GONE);

            return;
        } else if(selectedCategory == null || !categories.contains(selectedCategory)) {
            selectedCategory = getMainActivity().getDefaultCategory();
        }
        // If the layout lacks the container or the spinner, the selection is set but no spinner is
        // wired.
        if(categoryContainer == null || categorySpinner == null) {
            return;
        }
        categoryAdapter = new CategoryAdapter(getMainActivity(), categories, categorySpinner);
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setSelection(categories.indexOf(selectedCategory));
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against positions outside the filtered list.
                if(position >= 0 && position < categories.size()) {
                    selectedCategory = categories.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Width of the drop-down popup matches the adapter's computed row width.
        categorySpinner.setDropDownWidth(categoryAdapter.getDropDownSize().x);
    }
    
    protected void setupTutorialButton(View v) {
        // The button only replays the overlay when one exists.
        tutorialView = v.findViewById(R.id.createTattoo_tutorial);
        tutorialView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tutorialHelper != null) {
                    tutorialHelper.show();
                }
            }
        });
    }

    protected boolean shouldShowTutorial() {
        // Shown when the tutorial setting is on, or when it has never been shown.
        return SettingsFragment.isTutorialEnabled(getActivity()) || !UsageManager.getTutorialEverShowed(getContext());
    }
    
    /**
     * Returns true when a visible tutorial was hidden; false lets the caller handle back normally.
     */
    public boolean handleBackPressed() {
        if(tutorialHelper != null && tutorialHelper.isShowing()) {
            tutorialHelper.hide(true);
            return true;
        }
        return false;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setupCategorySpinner(v);
        setupTutorialButton(v);
        // The overlay is created after the button, then immediately shown or hidden by
        // shouldShowTutorial.
        tutorialHelper = createTutorialHelper(v);
        if(tutorialHelper != null) {
            if(shouldShowTutorial()) {
                tutorialHelper.show();
            } else {
                tutorialHelper.hide(false);
            }
        }
        
        return v;
    }

    @Override
    public void onDestroyView() {
        // Releases the overlay, detaches the adapter from the spinner and closes any warning
        // dialog.
        super.onDestroyView();
        if(tutorialHelper != null)
            tutorialHelper.release();
        if(categorySpinner != null)
            categorySpinner.setAdapter(null);
        dismissNsfwDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the overlay; onResume resumes it only if it is still showing.
        if(tutorialHelper != null)
            tutorialHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(tutorialHelper != null && tutorialHelper.isShowing())
            tutorialHelper.resume();
    }
    
    /**
     * The closed spinner uses the platform item layout with white text. Drop-down rows use a
     * custom layout sized from screen height. On a 1920 px tall screen: row 115 px high and 575 px
     * wide, vertical padding 5 px, text 46 px.
     */
    protected static class CategoryAdapter extends ArrayAdapter<BlogPictureGroup.Group> {
        protected LayoutInflater inflater;
        protected Point dropDownSize;
        protected Spinner spinner;

        public CategoryAdapter(Context context, List<BlogPictureGroup.Group> list, Spinner spinner) {
            super(context, android.R.layout.simple_spinner_item, list);
            inflater = LayoutInflater.from(context);
            this.spinner = spinner;

            dropDownSize = new Point();
            dropDownSize.y = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.06f);
            dropDownSize.x = (int) (dropDownSize.y * 5f);
        }

        public Point getDropDownSize() {
            return dropDownSize;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.inpainting_create_tattoo_category_item, null);
            }
            //recreating view width / height
            ViewGroup container = (ViewGroup) view.findViewById(R.id.createTattooItem_container);
            CheckedTextView text = (CheckedTextView) view.findViewById(R.id.createTattooItem_text);

            ViewGroup.LayoutParams params = container.getLayoutParams();
            // If the container has no layout params, its size, padding and text size are left as
            // inflated.
            if (params != null) {
                params.height = dropDownSize.y ;
                params.width = dropDownSize.x ;
                container.setLayoutParams(params);

                int padY = (int)(params.height*0.05f);
                container.setPadding(0, padY, 0, padY);

                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.height*0.4f);
            }
            text.setText(getItem(position).getDisplayName(getContext()));
            // Marks the row matching the spinner's current selection.
            text.setChecked(spinner.getSelectedItemPosition() == position);

            return view;

        }

        @Override
        public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // Display name, size and white colour are applied only when the platform view is a
            // TextView.
            if (view instanceof TextView) {
                BlogPictureGroup.Group item = getItem(position);
                ((TextView) view).setText(item.getDisplayName(getContext()));
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, dropDownSize.y*0.4f);
                ((TextView) view).setTextColor(Color.WHITE);
            }
            return view;
        }
    }
}
