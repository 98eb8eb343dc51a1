package com.mobile.bizo.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.bizo.widget.TextFitTextView;

import res.R;

/**
 * Inflates native_ad_layout and fills it from a NativeAdData: a fixed size and white background,
 * the localized title, an icon only for local ads, and button text chosen by ad kind. It shows the
 * image, or the description when no image decodes. Tapping anywhere on the root opens the ad's
 * link through openAd.
 */
public class NativeAdViewFactory {
	public View createView(final Context context, final NativeAdData data, int width, int height) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.native_ad_layout, null);
		
		View container = root.findViewById(R.id.native_container);
		// The given width and height are written straight into the container's layout params.
		container.getLayoutParams().width = width;
		container.getLayoutParams().height = height;
		container.setBackgroundColor(Color.WHITE);
		
		TextView title = (TextView) root.findViewById(R.id.native_title);
		title.setTextColor(Color.BLACK);
		title.setText(data.getTitle(context));
		
		ImageView icon = (ImageView) root.findViewById(R.id.native_icon);
		if (data.isLocalAd()) {
			icon.setVisibility(View.VISIBLE);
			icon.setImageDrawable(data.getIconDrawable(context));
		} else {
			icon.setVisibility(View.GONE);
			icon.setImageDrawable(null);
		}
		
		TextView button = (TextView) root.findViewById(R.id.native_button);
		button.setTextColor(Color.WHITE);
		// Local ads get native_ad_button and link ads get native_ad_button_external.
		button.setText(data.isLocalAd() ? R.string.native_ad_button : R.string.native_ad_button_external);
		
		Drawable image = data.getImageDrawable(context);
		ImageView imageView = (ImageView) root.findViewById(R.id.native_image);
		imageView.setImageDrawable(image);
		// The description is filled only when no image drawable could be decoded, so it takes the
		// image's place.
		if (image == null) {
			TextFitTextView description = (TextFitTextView) root.findViewById(R.id.native_description);
			description.setMaxSize(24f);
			description.setTextColor(Color.BLACK);
			description.setText(data.getDescription(context));
		}
		
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openAd(context, data);
			}
		});
		
		return root;
	}
	
	protected boolean openAd(Context context, NativeAdData data) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));

		PackageManager pm = context.getPackageManager();
		// The intent is started only if some activity can handle it, which avoids
		// ActivityNotFoundException; otherwise nothing opens and the method returns false.
		if (pm.queryIntentActivities(intent, 0).size() > 0) {
			context.startActivity(intent);
			return true;
		}

		return false;
	}
}
