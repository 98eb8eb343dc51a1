/*
 * Drives users' shared photos against UsersContentEndpoints. The download worker sends queued
 * likes and removals, then stores categories and photos in PhotoDatabaseHelper. The ranking screen
 * shows an error after a cancelled sign-in, then lists authors for an explicit account and opens
 * an author's profile gallery. start() brings up the server and fetches the application before
 * each test, and both tests run the worker through runWorker.
 */
package com.mobile.bizo.tattoolibrary.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mobile.bizo.common.Serializer;
import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.start.ProTest;
import com.mobile.bizo.start.StartScreen;
import com.mobile.bizo.start.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import standin.UsersContentEndpoints;

/** Users' photos: the download worker against the stand-in server, then the ranking and profile screens. */
@RunWith(RobolectricTestRunner.class)
public class UsersContentTest {
	TattooApplication app;

	@Before
	public void start() throws Exception {
		StandInServer.start();
		app = (TattooApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * The input carries the users content helper the same way as the extra-styles worker:
	 * serialized, Base64-encoded under KEY_CONTENT_HELPER. The worker runs on the calling thread
	 * with a 20 second limit.
	 */
	ListenableWorker.Result runWorker() throws Exception {
		Data input = new Data.Builder().putString(ContentDownloadingService.KEY_CONTENT_HELPER,
				Base64.encodeToString(Serializer.serialize(app.getUsersContentHelper()), Base64.DEFAULT)).build();
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		return new UsersContentDownloadingService(app, parameters).startWork().get(20, TimeUnit.SECONDS);
	}

	@Test
	public void workerSendsLikesAndRemovalsThenStoresThePhotosInTheDatabase() throws Exception {
		PhotoDatabaseHelper db = app.getPhotoDatabaseHelper();
		// Queues photo 5 of author-bob for removal before the run. The worker must delete it on
		// the server, mark it deleted locally, leave bob one photo and empty the queue.
		db.addToRemove(new PhotoToDelete(5, "author-bob", false));
		// The server's like count for photo 1 is read before anything is sent, so the later check
		// is relative to it.
		int likes = UsersContentEndpoints.getPhoto(1).likesCount;

		assertEquals(ListenableWorker.Result.success(), runWorker());

		assertEquals(2, db.getCategories().size());
		assertEquals(3, db.getPhotosByAuthor(false, false, "author-anna").size());
		assertEquals("the removed photo is deleted on the server and so in the database", 1, db.getPhotosByAuthor(false, false, "author-bob").size());
		assertTrue(db.isDeleted(5));
		assertEquals(1, UsersContentEndpoints.getPhoto(5).deleted);
		assertTrue(db.getPhotosToDelete().isEmpty());
		// After a successful sync the last-update stamp has moved off its initial value.
		assertFalse("2000-01-01 00:00:00".equals(db.getLastUpdate()));

		// A like recorded only locally is sent on the next run: the server count goes from likes
		// to likes + 1, and the database marks the like as sent.
		db.setLiked(1, true);
		assertEquals(ListenableWorker.Result.success(), runWorker());
		assertEquals(likes + 1, UsersContentEndpoints.getPhoto(1).likesCount);
		assertTrue(db.isLikeSent(1));
	}

	@Test
	public void rankingShowsTheSignedOutErrorThenListsTheServersAuthorsAndOpensAProfile() throws Exception {
		// The worker runs first so the database holds the photos the profile gallery later shows.
		assertEquals(ListenableWorker.Result.success(), runWorker());
		final MainActivity activity = (MainActivity) StartScreen.launch();
		// The menu entry is clicked only once it exists and is shown.
		ProTest.waitFor(() -> activity.findViewById(R.id.menu_users_content) != null && activity.findViewById(R.id.menu_users_content).isShown());
		StartTest.click(activity, R.id.menu_users_content);
		UsersContentRankingFragment ranking = (UsersContentRankingFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(MainActivity.FragmentTag.USERS_RANKING.getTag());

		// Opening the ranking starts a sign-in activity for a result. Answering RESULT_CANCELED
		// and idling the looper must show the ranking error toast.
		ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.users_content_ranking_error), ShadowToast.getTextOfLatestToast());

		// Loads as a signed-in user "Me" with id account-me; the third argument is the literal
		// string "null". There are 4 rows, Anna first with rank 1, and row 3 is the current user,
		// whose id is the account id.
		ranking.loadRanking("Me", "account-me", "null");
		final ListView list = ranking.getView().findViewById(R.id.usersContentRanking_ranking);
		ProTest.waitFor(() -> list.getAdapter() != null);
		assertEquals(4, list.getAdapter().getCount());
		Author first = (Author) list.getAdapter().getItem(0);
		assertEquals("Anna", first.getName());
		assertEquals(1, first.getRank());
		Author me = (Author) list.getAdapter().getItem(3);
		assertTrue(me.isMe());
		assertEquals("the account id is the author hash", "account-me", me.getId());
		assertEquals("Me", me.getName());

		// Clicking row 0 opens Anna's profile. Its gallery holds her 3 photos, and the first item
		// is photo id 1 as an Integer.
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		UsersContentRankingProfileFragment profile = (UsersContentRankingProfileFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(UsersContentRankingProfileFragment.TAG);
		assertEquals("Anna", ((TextView) profile.getView().findViewById(R.id.usersContentRankingProfile_name)).getText().toString());
		GridView gallery = profile.getView().findViewById(R.id.usersContentRankingProfile_gallery);
		assertEquals(3, gallery.getAdapter().getCount());
		assertEquals(Integer.valueOf(1), gallery.getAdapter().getItem(0));
	}
}
