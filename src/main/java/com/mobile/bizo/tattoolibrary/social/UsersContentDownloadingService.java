/*
 * Runs as a WorkManager worker that syncs the user-shared photo gallery with the app's server,
 * using the photo store as the shared state. On a background thread it uploads pending photos,
 * sends pending likes and deletions, and pulls categories and photos changed since the stored
 * last-update time, in pages. It then sends pending reports, tells the ContentHelper whether the
 * pull completed, and completes the future. Every request carries an h parameter: saltedHash over
 * that request's key values. The static members build signed image URLs and fetch author and
 * ranking data for callers outside the worker.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.HashUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsersContentDownloadingService extends ContentDownloadingService {
	/**
	 * Default for the optional "me" flag in ranking rows; any value above it marks the row as the
	 * current user.
	 */
	public static final int NONE = 0;

	private static final String CHARSET = "UTF-8";

	private static final String ID_KEY = "id";
	
	private static final String AUTHOR_HASH_KEY = "authorHash";
	
	private static final String NAME_KEY = "name";
	
	private static final String CATEGORY_ID_KEY = "categoryId";
	
	private static final String LIKES_COUNT_KEY = "likesCount";
	
	private static final String PUBLISH_DATETIME_KEY = "publishDatetime";
	
	private static final String IMPORTANT_KEY = "important";
	
	private static final String BLOCKED_KEY = "blocked";

    private static final String DELETED_KEY = "deleted";
	
	private static final String CATEGORIES_ID_KEY = "id";
	
	private static final String CATEGORY_NAME_KEY = "name";
	
	private static final String RANK_KEY = "rank";
	
	private static final String AUTHOR_NAME_KEY = "name";
	
	private static final String PHOTO_URI_KEY = "photoUri";
	
	private static final String ALL_LIKES_COUNT_KEY = "allLikesCount";
	
	private static final String RANKED_AUTHOR_HASH_KEY = "authorHash";
	
	private static final String ME_KEY = "me";
	
	private static final int JPEG_QUALITY = 80;
	
	/**
	 * Pixel budget for uploaded photos, about three 640x480 frames; compressPhoto picks a
	 * power-of-two sample size from it.
	 */
	private static final int MAX_PIXELS = 640 * 480 * 3;
	
	/**
	 * Photos are pulled this many at a time. A page shorter than this ends the paging loop in
	 * startWork.
	 */
	private static final int PAGE_SIZE = 2000;
	
	public UsersContentDownloadingService(
			@NonNull Context appContext,
			@NonNull WorkerParameters workerParams
	) {
		super(appContext, workerParams);
	}

	@Override
	@NonNull
	public ListenableFuture<Result> startWork() {
		// startWork must return at once, so the real work runs on a new thread that completes this
		// future. Once a helper exists the result is always success, even if every step inside
		// failed and was only logged.
		final SettableFuture<Result> future = SettableFuture.create();

		final Application app = (Application) getApplicationContext();

		// Pobierz ContentHelper z wejściowych danych
		final ContentHelper helper = extractContentHelper(inputData);
		// The ContentHelper is read from the worker's input data; without it nothing can run, so
		// the job is failed immediately.
		if (helper == null) {
			Logger.error("UsersContentDownloadingService", "No ContentHelper in job's extras, aborting");
			future.set(Result.failure());
			return future;
		}

		final ConfigSource config = helper.getConfigManager(app);

		// Główna logika zadania
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Becomes true only when the whole category and photo pull, including storing the
				// new last-update time, has finished.
				boolean finished = false;

				int uploadCount = 0;

				// Each step has its own try, so a failure in one step is logged and the remaining
				// steps still run.
				try {
					uploadCount = uploadPhotos();
				} catch (Throwable t) {
					Logger.error("UsersContentDownloadingService", "Error while uploading photos", t);
				}

				try {
					likePhotos();
				} catch (Throwable t) {
					Logger.error("UsersContentDownloadingService", "Error while liking photos", t);
				}

				try {
					deletePhotos();
				} catch (Throwable t) {
					Logger.error("UsersContentDownloadingService", "Error while deleting photos", t);
				}

				// A pull runs when this run uploaded something, so new uploads show up locally, or
				// when the helper says a download is due.
				if (uploadCount > 0 || helper.shouldDownload(app)) {
					// The config's downloading flag keeps two pulls from running at once. It is
					// cleared in finally, so a failed pull does not leave it set.
					if (!config.isDownloading()) {
						config.setDownloading(true);
						try {
							// The server time is taken before any data is fetched, and stored only
							// after every page is saved. Changes made while the pull runs are
							// fetched again next time, and a pull that fails midway is retried
							// from the old timestamp.
							String datetime = fetchServerDatetime();

							String oldDatetime = getPhotoStore().getLastUpdate();

							// categories update
							List<Category> categories = fetchCategories(oldDatetime);
							getPhotoStore().saveCategories(categories);

							// photos update
							int offset = 0;
							List<Photo> photos = null;
							// Offset advances by the rows received. For example, 4500 changed
							// photos arrive as pages of 2000, 2000 and 500, and the loop stops
							// after the 500. With exactly 4000, a third request returns an empty
							// page and ends it.
							do {
								photos = fetchPhotos(oldDatetime, offset, PAGE_SIZE);
								getPhotoStore().savePhotos(photos);
								offset += photos.size();
							} while (photos.size() >= PAGE_SIZE);

							getPhotoStore().setLastUpdate(datetime);

							finished = true;
						} catch (Throwable t) {
							Logger.error("UsersContentDownloadingService", "Error while updating photos/categories", t);
						} finally {
							config.setDownloading(false);
						}
					}
				}

				// Reports are sent whether or not the pull ran or succeeded.
				try {
					reportPhotos();
				} catch (Throwable t) {
					Logger.error("UsersContentDownloadingService", "Error while reporting photos", t);
				}

				helper.onDownloadFinished(getApplicationContext(), finished);

				future.set(Result.success());
			}
		}).start();

		return future;
	}

	/**
	 * IOException is wrapped in RuntimeException, so a failure here aborts the pull inside
	 * startWork's catch before anything is fetched.
	 */
	protected String fetchServerDatetime() {
		String serverDatetime;
		try {
			serverDatetime = fetchText(String.format(Locale.US, "%s/%s", getBaseUrl(), "currentDatetime.py"));
		} catch (IOException e) {
			throw new RuntimeException("Error while getting current datetime from server", e);
		}
		return serverDatetime;
	}

	/**
	 * Returns every category changed since modifyDatetime. A network or JSON error is rethrown as
	 * RuntimeException, and a single malformed entry fails the whole list.
	 */
	protected List<Category> fetchCategories(String modifyDatetime) {
		List<Category> result;
		String respondStr;
		try {
			// The token is computed from the raw datetime before URL-encoding, so the signed value
			// is the unencoded one.
			String h = categoryToken(modifyDatetime);
			modifyDatetime = URLEncoder.encode(modifyDatetime, CHARSET);
			String url = String.format(Locale.US, "%s/%s?modifyDatetime=%s&h=%s", getBaseUrl(), "getCategories.py", modifyDatetime, h);
			respondStr = fetchText(url);
		} catch (IOException e) {
			throw new RuntimeException("Error while obtaining categories info from server", e);
		} 
		
		try {
			JSONArray jsonArray = new JSONArray(respondStr);
			
			result = new ArrayList<Category>(jsonArray.length());
			
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				int id = obj.getInt(CATEGORIES_ID_KEY);
				String name = obj.getString(NAME_KEY);
				
				result.add(new Category(id, name));
			}
		} catch (JSONException e) {
			throw new RuntimeException("Error while parsing categories info", e);
		}
		
		return result;
	}
	
	/**
	 * Fetches one page of photos changed since modifyDatetime, starting at row start, at most size
	 * rows. It is signed with the same datetime token as fetchCategories.
	 */
	protected List<Photo> fetchPhotos(String modifyDatetime, int start, int size) {
		List<Photo> result;
		String respondStr;
		try {
			String h = categoryToken(modifyDatetime);
			modifyDatetime = URLEncoder.encode(modifyDatetime, CHARSET);
			String url = String.format(Locale.US, "%s/%s?modifyDatetime=%s&start=%d&size=%d&h=%s", getBaseUrl(), "getPhotosPart.py", modifyDatetime, start, size, h);
			Logger.info("UsersContentDownloadingService", "url="+url);
			respondStr = fetchText(url);
		} catch (IOException e) {
			throw new RuntimeException("Error while obtaining photos info from server", e);
		} 
		
		try {
			JSONArray jsonArray = new JSONArray(respondStr);
			
			result = new ArrayList<Photo>(jsonArray.length());
			
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				int id = obj.getInt(ID_KEY);
				String authorHash = obj.getString(AUTHOR_HASH_KEY);
				String name = obj.getString(NAME_KEY);
				int categoryId = obj.getInt(CATEGORY_ID_KEY);
				int likesCount = obj.getInt(LIKES_COUNT_KEY);
				// The server sends these flags as integers; any value above 0 counts as true.
				// "deleted" is optional and defaults to false, while the other fields are required
				// and throw if absent.
				boolean important = obj.getInt(IMPORTANT_KEY) > 0;
				String publishDatetime = obj.getString(PUBLISH_DATETIME_KEY);
				boolean blocked = obj.getInt(BLOCKED_KEY) > 0;
                boolean deleted = obj.optInt(DELETED_KEY, 0) > 0;
				
				result.add(new Photo(id, authorHash, name, categoryId, likesCount,
                        important, publishDatetime, blocked, deleted));
			}
		} catch (JSONException e) {
			throw new RuntimeException("Error while parsing photos info", e);
		}
		
		return result;
	}

	protected String getBaseUrl() {
		return baseUrlOf((TattooApplication) getApplicationContext());
	}
	
	protected static String baseUrlOf(TattooApplication app) {
		return app.getServerBaseUrl();
	}
	
	protected PhotoDatabaseHelper getPhotoStore() {
		return ((TattooApplication) getApplicationContext()).getPhotoDatabaseHelper();
	}
	
	@Override
	protected Parcelable.Creator<? extends ContentHelper> getParcelableCreator() {
		return UsersContentHelper.CREATOR;
	}
	
	/**
	 * Decodes the image twice: first bounds only, to read its size, then again with a sample size
	 * that brings it near MAX_PIXELS. It then compresses the result into a byte array. It throws
	 * if the image cannot be decoded.
	 */
	protected byte[] compressPhoto(Uri uri, Bitmap.CompressFormat format) throws IOException {
		InputStream inputStream = null;
		Bitmap bitmap = null;
		ByteArrayOutputStream outputStream = null;

		try {
			ContentResolver cr = getApplicationContext().getContentResolver();

			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			
	        inputStream = cr.openInputStream(uri);
			BitmapFactory.decodeStream(inputStream, null, options);
			// A bounds-only decode consumes the stream and it cannot be rewound, so it is closed
			// here and the uri is opened again for the real decode.
			try {
				inputStream.close();
			} catch (Throwable t) {}

			int decodedWidth = options.outWidth;
			int decodedHeight = options.outHeight;
			// BitmapFactory reports a non-positive size when the bounds decode could not read the
			// image.
			if (decodedWidth <= 0 || decodedHeight <= 0) {
				throw new RuntimeException("Bitmap decoding has failed");
			}

			// ratio is the linear shrink factor needed to fit the pixel budget. For a 4000x3000
			// photo it is sqrt(12,000,000 / 921,600), about 3.61. scale is 2 raised to a floored
			// exponent, so it is always a power of two, and Math.max keeps it at least 1 for
			// images already under budget.
			double ratio = Math.sqrt((decodedWidth * decodedHeight) / (double)MAX_PIXELS);
			int scale = (int)Math.max(1, Math.pow(2, Math.floor(AppUtils.log2(ratio))));
			
			options.inJustDecodeBounds = false;
			options.inSampleSize = scale;
			
	        inputStream = cr.openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			
			if (bitmap != null) {
				outputStream = new ByteArrayOutputStream();
				// JPEG_QUALITY is passed whatever format the application chose.
				bitmap.compress(format, JPEG_QUALITY, outputStream);

				return outputStream.toByteArray();
			} else {
				throw new RuntimeException("Bitmap decoding has failed");
			}
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {}
			}

			if (bitmap != null) {
				try {
					bitmap.recycle();
				} catch (Exception e) {}
			}
			
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Throwable t) {}
			}
		}
	}
	
	/**
	 * Returns how many photos the server accepted. Each pending photo is handled in its own try,
	 * so a failed upload is logged and the loop moves on, and that photo is not marked uploaded.
	 */
	protected int uploadPhotos() {
		int count = 0;
		
		List<PendingUpload> pendingUploads;
		
		try {
			pendingUploads = getPhotoStore().getPendingUploads();
		} catch (Throwable t) {
			throw new RuntimeException("Error while obtaining photos to upload", t);
		}
		
		for (PendingUpload pendingUpload : pendingUploads) {
			HttpURLConnection connection = null;
			try {
				Bitmap.CompressFormat compressFormat = ((TattooApplication)getApplicationContext()).getUploadCompressFormat();
				
				byte[] compressedPhoto = compressPhoto(Uri.parse(pendingUpload.getPhotoUri()), compressFormat);
				String authorHash = pendingUpload.getAuthorHash();
				String name = pendingUpload.getName();
				// The signature covers the raw name. Only afterwards is name URL-encoded for the
				// query string, and authorHash is inserted as is.
				String h = signPair(authorHash, name);
				name = URLEncoder.encode(name, CHARSET);

				final String url = String.format(Locale.US, "%s/%s?author=%s&name=%s&categoryId=%d&accepted=%d&h=%s", getBaseUrl(), "addPhoto.py", authorHash, name, pendingUpload.getCategoryId(), pendingUpload.isAccepted() ? 1 : 0, h);
				
				// Metadata travels in the query string, and the compressed image is the raw POST
				// body; both connect and read time out after 5 seconds.
				connection = (HttpURLConnection)new URL(url).openConnection();
				connection.setConnectTimeout(5 * 1000);
				connection.setReadTimeout(5 * 1000);
		        
				// otherwise it wouldn't be a POST request :-?
		        connection.setUseCaches(false);
		        connection.setDoOutput(true);
		         
		        connection.setRequestMethod("POST");
		         
		         
		        DataOutputStream dos = null;
		        try{
		            dos = new DataOutputStream(connection.getOutputStream());
		            dos.write(compressedPhoto);
		            dos.flush();
		        }finally{
		            try{
		                dos.close();
		            }catch(Exception e){}
		        }
		        
				// Response lines are joined with "\n" and no trailing newline, so a body of "ok\n"
				// still matches "ok".
				StringBuilder respondStrBuilder = new StringBuilder();
				BufferedReader respondStrReader = null;
				String currentLine;
		        boolean first = true;

				try {
					respondStrReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

					while ((currentLine = respondStrReader.readLine()) != null) {
				        if (!first) {
				        	respondStrBuilder.append("\n");
				        } else {
				        	first = false;
				        }
						respondStrBuilder.append(currentLine);
					}
				} finally {
					try {
						respondStrReader.close();
					} catch (Exception e) {}
				}
				
				String respondStr = respondStrBuilder.toString();
				
				boolean okRespond = "ok".equalsIgnoreCase(respondStr);
				if (okRespond) {
					// pendingUpload.getName() is used rather than the local name, which now holds
					// the URL-encoded form.
					getPhotoStore().setUploaded(pendingUpload.getName(), true);
					count++;
				} else {
					throw new RuntimeException("Error while uploading photo, server returned: " + respondStr);
				}
			} catch (Throwable t) {
				Logger.error("UsersContentDownloadingService", "Error while uploading photo", t);
			} finally {
				// If connection was never assigned, disconnect throws NullPointerException, and
				// this catch absorbs it.
				try {
					connection.disconnect();
				} catch (Exception e) {}
			}
		}
		
		return count;
	}
	
	/**
	 * Sends each pending deletion as a GET request, signing only the id while passing the author
	 * hash unsigned. Only an "ok" reply marks the photo removed in the store; any other reply or
	 * error is logged per photo.
	 */
	protected void deletePhotos() {
		List<PhotoToDelete> photosToDelete;
		
		try {
			photosToDelete = getPhotoStore().getPhotosToDelete();
		} catch (Throwable t) {
			throw new RuntimeException("Error while obtaining photos to delete", t);
		}
		
		for (PhotoToDelete photoToDelete : photosToDelete) {
			final int id = photoToDelete.getId();
			try {
				final String url = String.format(Locale.US, "%s/%s?id=%s&author=%s&h=%s", getBaseUrl(), "delete.py", String.valueOf(id), photoToDelete.getAuthorHash(), idToken(id));
				
				String respondStr = fetchText(url);
				
				boolean okRespond = "ok".equalsIgnoreCase(respondStr);
				if (okRespond) {
					getPhotoStore().setRemovedDeleted(id, true);
				} else {
					throw new RuntimeException("Error while deleting photos, server returned: " + respondStr);
				}
			} catch (Throwable t) {
				Logger.error("UsersContentDownloadingService", "Error while deleting photo", t);
			}
		}
	}

	/**
	 * Sends each pending report with its issue code. As with deletions, only the id is signed, and
	 * a photo is marked as reported only on an "ok" reply.
	 */
	protected void reportPhotos() {
		List<Photo> photosToReport;
		
		try {
			photosToReport = getPhotoStore().getPhotosToReport();
		} catch (Throwable t) {
			throw new RuntimeException("Error while obtaining photos to report", t);
		}
		
		for (Photo photoToReport : photosToReport) {
			final int id = photoToReport.getId();
			try {
				final String url = String.format(Locale.US, "%s/%s?id=%s&issue=%d&h=%s", getBaseUrl(), "report.py", String.valueOf(id), photoToReport.getIssue(), idToken(id));
				
				String respondStr = fetchText(url);
				
				boolean okRespond = "ok".equalsIgnoreCase(respondStr);
				if (okRespond) {
					getPhotoStore().setReportSent(id, true);
				} else {
					throw new RuntimeException("Error while reporting photo, server returned: " + respondStr);
				}
			} catch (Throwable t) {
				Logger.error("UsersContentDownloadingService", "Error while reporting photo", t);
			}
		}
	}
	
	/**
	 * Sends each pending like; the store records it as sent only when the server answers "ok".
	 */
	protected void likePhotos() {
		List<Photo> photosToLike;
		
		try {
			photosToLike = getPhotoStore().getPhotosToLike();
		} catch (Throwable t) {
			throw new RuntimeException("Error while obtaining photos to like", t);
		}
		
		for (Photo photoToLike : photosToLike) {
			final int id = photoToLike.getId();
			try {
				final String url = String.format(Locale.US, "%s/%s?id=%s&h=%s", getBaseUrl(), "like.py", String.valueOf(id), idToken(id));
				
				String respondStr = fetchText(url);
				
				boolean okRespond = "ok".equalsIgnoreCase(respondStr);
				if (okRespond) {
					getPhotoStore().setLikeSent(id, true);
				} else {
					throw new RuntimeException("Error while liking photos, server returned: " + respondStr);
				}
			} catch (Throwable t) {
				Logger.error("UsersContentDownloadingService", "Error while liking photo", t);
			}
		}
	}
	
	/**
	 * Performs a plain GET with 5-second timeouts and returns the body with lines joined by "\n".
	 * If the connection fails before the reader exists, closing it in finally throws
	 * NullPointerException. That is swallowed, so the original IOException reaches the caller.
	 */
	protected static String fetchText(String url) throws IOException {
		StringBuffer respondStrBuffer = new StringBuffer();
		BufferedReader respondStrReader = null;
		String currentLine;
        boolean first = true;
		
		try {
			URLConnection connection = new URL(url).openConnection();
			connection.setConnectTimeout(5 * 1000);
			connection.setReadTimeout(5 * 1000);
	
			connection.connect();
	
			respondStrReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			
			while ((currentLine = respondStrReader.readLine()) != null) {
		        if (!first) {
		        	respondStrBuffer.append("\n");
		        } else {
		        	first = false;
		        }
		        respondStrBuffer.append(currentLine);
			}
			return respondStrBuffer.toString();
		} finally {
			try {
				respondStrReader.close();
			} catch (Exception e) {}			
		}
	}
	
	/**
	 * Builds a signed image URL without any network access. The same scheme is used by thumbUrl
	 * and categoryIconUrl, so a category and a photo with the same number get the same h.
	 */
	public static String photoUrl(TattooApplication app, int photoId) {
		return String.format(Locale.US, "%s/%s?id=%s&h=%s", baseUrlOf(app), "photo.py", String.valueOf(photoId), idToken(photoId));
	}
	
	public static String thumbUrl(TattooApplication app, int photoId) {
		return String.format(Locale.US, "%s/%s?id=%s&h=%s", baseUrlOf(app), "thumb.py", String.valueOf(photoId), idToken(photoId));
	}
	
	public static String categoryIconUrl(TattooApplication app, int categoryId) {
		return String.format(Locale.US, "%s/%s?id=%s&h=%s", baseUrlOf(app), "categoryIcon.py", String.valueOf(categoryId), idToken(categoryId));
	}

	/**
	 * Returns the first author in the response, or null for an empty array. The rank is set to -1
	 * and me to false because this is not a ranking lookup. authorHash goes into the URL without
	 * URL-encoding.
	 */
	public static Author fetchAuthor(TattooApplication app, String authorHash) {
		Author result;
		String respondStr;
		try {
			String url = String.format(Locale.US, "%s/%s?authorHash=%s&h=%s", baseUrlOf(app), "getAuthor.py", authorHash, authorToken(authorHash));
			respondStr = fetchText(url);
		} catch (IOException e) {
			throw new RuntimeException("Error while obtaining author from server", e);
		} 
		
		try {
			JSONArray jsonArray = new JSONArray(respondStr);
			
			if (jsonArray.length() > 0) {
				JSONObject obj = jsonArray.getJSONObject(0);
				String name = obj.getString(AUTHOR_NAME_KEY);
				String photoUri = obj.getString(PHOTO_URI_KEY);
				int allLikesCount = obj.getInt(ALL_LIKES_COUNT_KEY);
				String author = obj.getString(RANKED_AUTHOR_HASH_KEY);
				boolean me = false;
				
				result = new Author(-1, name, photoUri, allLikesCount, author, me);
			} else {
				result = null;
			}
		} catch (JSONException e) {
			throw new RuntimeException("Error while parsing author info", e);
		}
		
		return result;
	}
	
	/**
	 * The token is taken over the raw values before any of them are URL-encoded. Each row's "me"
	 * flag is optional, defaulting to NONE.
	 */
	public static ArrayList<Author> fetchRanking(TattooApplication app, String authorHash, String name, String photoUri) {
		ArrayList<Author> result;
		String respondStr;
		try {
			String h = rankToken(authorHash, name, photoUri);
			authorHash = URLEncoder.encode(authorHash, CHARSET);
			name = URLEncoder.encode(name, CHARSET);
			photoUri = URLEncoder.encode(photoUri, CHARSET);
			
			String url = String.format(Locale.US, "%s/%s?author=%s&name=%s&photoUri=%s&h=%s", baseUrlOf(app), "getAuthorRanks.py", authorHash, name, photoUri, h);
			respondStr = fetchText(url);
		} catch (IOException e) {
			throw new RuntimeException("Error while obtaining ranking from server", e);
		} 
		
		try {
			JSONArray jsonArray = new JSONArray(respondStr);
			
			result = new ArrayList<Author>(jsonArray.length());
			
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				int rank = obj.getInt(RANK_KEY);
				String authorName = obj.getString(AUTHOR_NAME_KEY);
				String authorPhotoUri = obj.getString(PHOTO_URI_KEY);
				int allLikesCount = obj.getInt(ALL_LIKES_COUNT_KEY);
				String author = obj.getString(RANKED_AUTHOR_HASH_KEY);
				boolean me = obj.optInt(ME_KEY, NONE) > 0;
				
				result.add(new Author(rank, authorName, authorPhotoUri, allLikesCount, author, me));
			}
		} catch (JSONException e) {
			throw new RuntimeException("Error while parsing ranking info", e);
		}
		
		return result;
	}
	
	/**
	 * The two values are joined directly, with no separator, before hashing.
	 */
	private static String signPair(String authorHash, String name) {
		String s = authorHash + name;
		return saltedHash(s);
	}

	private static String idToken(int id) {
		final String input = String.valueOf(id);
		return saltedHash(input);
	}
	
	private static String categoryToken(String modifyDatetime) {
		return saltedHash(modifyDatetime);
	}

	private static String authorToken(String authorHash) {
		return saltedHash(authorHash);
	}
	
	private static String rankToken(String authorHash, String name, String photoUri) {
		final String input = authorHash + name + photoUri;
		return saltedHash(input);
	}
	
	/**
	 * The input is wrapped between two fixed strings, and the MD5 from HashUtils of the result is
	 * used as the h parameter on every signed request and URL.
	 */
	private static String saltedHash(final String input) {
		final String SALT1 = "SALT_PREFIX_PLACEHOLDER";
		final String SALT2 = "SALT_SUFFIX_PLACEHOLDER";
		final String salted = SALT1 + input + SALT2;
		return HashUtils.md5(salted);
	}
}
