package com.mobile.bizo.tattoolibrary.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mobile.bizo.inpainting.haircut.R;

/**
 * The users' photo viewer's report dialog: the user picks a reason and the listener gets it.
 */
public class UsersContentViewerFragment {
	public interface ReportListener {
		void onReport(Photo.ReportReason reason);
	}

	/**
	 * Lists the reasons in the order of Photo.ReportReason; a tap reports and closes the dialog.
	 */
	public static AlertDialog showReportDialog(Activity activity, final ReportListener listener) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.users_content_viewer_report)
				.setItems(R.array.users_content_viewer_report_reasons, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onReport(Photo.ReportReason.values()[which]);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
