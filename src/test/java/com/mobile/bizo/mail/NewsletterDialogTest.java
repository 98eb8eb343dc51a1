/*
 * Checks the newsletter dialog of NewsletterDialog from end to end. An invalid address keeps the
 * dialog open. A valid one closes it and sends the address to the server's newsletter endpoint.
 * The test then waits until the dialog is marked hidden and checks that showDefaultDialog then
 * refuses to show it again.
 */
package com.mobile.bizo.mail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.NewsletterEndpoint;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsletterDialogTest {
	public static class Host extends NewsletterDialog {
		// Robolectric's showDialog calls only the one-argument onCreateDialog, Android calls this one.
		@Override
		protected Dialog onCreateDialog(int id) {
			// Delegates with a null Bundle, so the dialog is built the same way on both call
			// paths.
			return onCreateDialog(id, null);
		}
	}

	@Test
	public void subscribesTheEmailAndHidesTheDialogForGood() throws Exception {
		StandInServer.start();
		Host activity = Robolectric.buildActivity(Host.class).setup().get();
		assertTrue(activity.showDefaultDialog());
		// The dialog's custom view is the EditText itself, so the shadow's getView result can be
		// cast directly.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		EditText email = (EditText) org.robolectric.Shadows.shadowOf(dialog).getView();

		email.setText("not an email");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(dialog.isShowing());

		email.setText("user@example.com");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertFalse(dialog.isShowing());
		// The subscription finishes in the background. Up to 200 waits of 50 ms give it time to
		// record the address and set the hidden flag.
		for (int i = 0; i < 200 && !activity.isDialogHidden(); i++) {
			Thread.sleep(50);
		}
		assertTrue(NewsletterEndpoint.subscribed.contains("user@example.com"));
		assertTrue(activity.isDialogHidden());
		// Once the dialog is hidden, showDefaultDialog returns false, which keeps the dialog from
		// coming back.
		assertFalse(activity.showDefaultDialog());
	}
}
