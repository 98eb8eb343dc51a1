/*
 * Keeps a local SQLite copy of photos, categories, pending removals and pending uploads, seeded
 * from a database file bundled in the app's assets rather than built by SQL. checkAndUpgrade opens
 * the shared database field that every query and update method uses, so it must run before them.
 * On first use it copies the bundled file. When the bundled version number is higher than the
 * stored one, it migrates local rows into a fresh copy and swaps the files. Boolean columns hold
 * 0/1 integers, and most public methods are synchronized on the helper so they use that one
 * connection one call at a time.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.mobile.bizo.common.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "photos.db";
	private static final int BUFFER_SIZE = 10240;
	/**
	 * Static and reassigned by every constructor, so all instances share the paths from the most
	 * recently built helper; both point into the app's databases directory.
	 */
	private static String databasePath;
	private static String tempDatabasePath;
	private final Context context;
	/**
	 * Connection opened directly by path in openDatabaseIfNeeded, separate from the connection the
	 * base helper manages; every data method reads and writes through it.
	 */
	private SQLiteDatabase database;

	public PhotoDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
		databasePath = getPhotosDatabasePath(context);
		tempDatabasePath = getTempDatabasePath(context);
	}

	/**
	 * Returns true without reopening when a connection is already live.
	 * SQLiteDatabase.openDatabase throws on failure, so in practice the null check never makes
	 * this return false.
	 */
	private boolean openDatabaseIfNeeded() {
		return isDatabaseOpen() || ((database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE)) != null);
	}

	/**
	 * Opening through the helper first creates photos.db (and its directory) when absent, so the
	 * FileOutputStream below can write into that directory; the bundled bytes then overwrite
	 * whatever file sits at the target path.
	 */
	private void copyDatabaseFromAssets(String databasePath) throws IOException {
		getReadableDatabase();
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = context.getAssets().open(DATABASE_NAME);
			outputStream = new FileOutputStream(databasePath);
			byte[] buffer = new byte[BUFFER_SIZE];
			int count;
			// Copies in 10 KB chunks until read reports end of stream.
			while ((count = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, count);
			}
			outputStream.flush();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Deletes the old file, then renames the new file onto the old name, so after an upgrade
	 * photos.db holds the migrated data and the temp file no longer exists.
	 */
	private void replaceDatabaseFile(String filename, String newFileName) {
		File file = new File(filename);
		file.delete();
		File newFile = new File(newFileName);
		newFile.renameTo(new File(filename));
	}

	/**
	 * Runs a statement whose failure is expected in some cases; the SQLException is logged and
	 * dropped so the caller's sequence continues.
	 */
	private void execSQLSafely(SQLiteDatabase db, String sql) {
		try {
			db.execSQL(sql);
		} catch (SQLException e) {
			Logger.error("execSQLSafely", "Exception: "+e);
		}
	}

	public static String getPhotosDatabasePath(Context context) {
		return context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
	}

	private static String getTempDatabasePath(Context context) {
		return context.getDatabasePath("photos_temp.db").getAbsolutePath();
	}

	/**
	 * Reads the first line of the photosVersion asset as an integer, e.g. a file containing "7"
	 * gives 7. A missing asset, an empty file or non-numeric text all land in the catch and yield
	 * null.
	 */
	private Integer readAssetsVersion() {
		BufferedReader reader = null;
		Integer version = null;
		try {
			InputStream inputStream = context.getAssets().open("photosVersion");
			reader = new BufferedReader(new InputStreamReader(inputStream));
			version = Integer.parseInt(reader.readLine());
		} catch (Exception e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return version;
	}

	/**
	 * Runs on the new bundled copy with the old file attached, so a single connection can read old
	 * rows and write new ones. Explicit column lists let the new schema have extra columns that
	 * keep their defaults. INSERT OR REPLACE lets a local row overwrite a bundled row with the
	 * same key.
	 */
	private void migrateOldData(String oldFile, String newFile) throws IOException {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(newFile, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("ATTACH '"+oldFile+"' AS oldDB");
		// Older databases may lack this column; the copy below selects it.
		execSQLSafely(db, "ALTER TABLE oldDB.Photos ADD COLUMN ReportIssue integer NOT NULL DEFAULT 0");
		String photosColumns = "Id, AuthorHash, Name, CategoryId, LikesCount, Important, PublishDatetime, Blocked, Reported, ReportIssue, ReportSended, Liked, LikeSended, Deleted";
		db.execSQL("INSERT OR REPLACE INTO Photos("+photosColumns+") SELECT "+photosColumns+" FROM oldDB.Photos");
		String categoriesColumns = "Id, Name";
		db.execSQL("INSERT OR REPLACE INTO Categories("+categoriesColumns+") SELECT "+categoriesColumns+" FROM oldDB.Categories");
		String removeColumns = "Id, Author, Deleted";
		db.execSQL("INSERT OR REPLACE INTO Remove("+removeColumns+") SELECT "+removeColumns+" FROM oldDB.Remove");
		String uploadColumns = "Author, Name, CategoryId, LocalPath, Accepted, Uploaded";
		db.execSQL("INSERT OR REPLACE INTO Upload("+uploadColumns+") SELECT "+uploadColumns+" FROM oldDB.Upload");
		// Global is treated as a single settings row; only LastUpdate and LocalAuthor are carried
		// over, because DBVersion is written afterwards by checkAndUpgrade.
		db.execSQL("UPDATE Global SET LastUpdate=(SELECT LastUpdate FROM oldDB.Global)");
		db.execSQL("UPDATE Global SET LocalAuthor=(SELECT LocalAuthor FROM oldDB.Global)");
		// Detach before close so the new file keeps no reference to the old one, which
		// replaceDatabaseFile deletes next.
		db.execSQL("DETACH oldDB");
		db.close();
	}

	/**
	 * The version is concatenated into the SQL text rather than bound, and the UPDATE changes
	 * every Global row.
	 */
	private void writeDbVersion(SQLiteDatabase database, Integer assetsVersion) {
		database.execSQL("UPDATE Global SET DBVersion="+assetsVersion);
	}

	/**
	 * Returns null when photos.db does not exist, cannot be opened, or has no readable Global
	 * table. checkAndUpgrade treats null as "no usable local database" and copies the bundled one.
	 */
	private Integer readOldVersion() {
		if (!context.getDatabasePath(DATABASE_NAME).exists()) {
			return null;
		}
		SQLiteDatabase oldDB;
		try {
			// A temporary connection used only to read the version; the finally block closes it so
			// it does not stay open next to the main one.
			oldDB = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			return null;
		}
		Cursor cursor = null;
		try {
			cursor = oldDB.rawQuery("SELECT * FROM Global", null);
			cursor.moveToFirst();
			return cursor.getInt(cursor.getColumnIndex("DBVersion"));
		} catch (SQLiteException e) {
			Logger.debug("UsersContentDB", "old version exc", e);
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			oldDB.close();
		}
	}

	/**
	 * Write-ahead logging keeps changes in side files; turning it off keeps the database in the
	 * single file that this class copies, deletes and renames directly.
	 */
	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
		db.disableWriteAheadLogging();
	}

	/**
	 * Left empty because tables come from the bundled asset file, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isDatabaseOpen() {
		return database != null && database.isOpen();
	}

	@Override
	public synchronized void close() {
		if (isDatabaseOpen()) {
			database.close();
		}
		super.close();
	}

	/**
	 * Updates every Global row; on an empty Global table nothing is stored and getLastUpdate keeps
	 * returning null.
	 */
	public synchronized void setLastUpdate(String date) {
		database.execSQL("UPDATE Global SET LastUpdate=?", new String[] {
				date
		});
	}

	public synchronized String getLastUpdate() {
		Cursor cursor = database.rawQuery("SELECT LastUpdate FROM Global", null);
		if (cursor.moveToFirst()) {
			String date = cursor.getString(cursor.getColumnIndex("LastUpdate"));
			cursor.close();
			return date;
		} else {
			cursor.close();
			return null;
		}
	}

	public synchronized void setLocalAuthor(String value) {
		database.execSQL("UPDATE Global SET LocalAuthor=?", new String[] {
				value
		});
	}

	public synchronized String getLocalAuthor() {
		Cursor cursor = database.rawQuery("SELECT LocalAuthor FROM Global", null);
		if (cursor.moveToFirst()) {
			String value = cursor.getString(cursor.getColumnIndex("LocalAuthor"));
			cursor.close();
			return value;
		} else {
			cursor.close();
			return null;
		}
	}

	/**
	 * Each category is upserted by Id in its own statement, so rows already written stay saved if
	 * a later one fails.
	 */
	public synchronized void saveCategories(List<Category> categories) {
		for (Category category : categories) {
			String sql = "INSERT OR REPLACE INTO Categories (Id, Name) VALUES (?,?)";
			database.execSQL(sql, new String[] {
					String.valueOf(category.getId()), category.getName()
			});
		}
	}

	public synchronized List<Category> getCategories() {
		String sql = "SELECT * FROM Categories";
		Cursor cursor = database.rawQuery(sql, null);
		// moveToFirst on an empty result returns false and the loop runs zero times, giving an
		// empty list.
		List<Category> categories = new ArrayList<Category>(cursor.getCount());
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			categories.add(new Category(cursor.getInt(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("Name"))));
			cursor.moveToNext();
		}
		cursor.close();
		return categories;
	}

	/**
	 * All rows go into one transaction: if any insert throws, endTransaction runs without
	 * setTransactionSuccessful and every row of this call is rolled back. When nothing throws the
	 * result is true.
	 */
	public synchronized boolean savePhotos(List<Photo> photos) {
		database.beginTransactionNonExclusive();
		try {
			for (Photo photo : photos) {
				// Report and like columns keep the values already stored for this Id.
				String sql = "INSERT OR REPLACE INTO Photos (Id, AuthorHash, Name, CategoryId, LikesCount, Important, PublishDatetime, Blocked, Reported, ReportIssue, ReportSended, Liked, LikeSended, Deleted) VALUES (?,?,?,?,?,?,?,?,(SELECT Reported FROM Photos WHERE Id=?),(SELECT ReportIssue FROM Photos WHERE Id=?),(SELECT ReportSended FROM Photos WHERE Id=?),(SELECT Liked FROM Photos WHERE Id=?),(SELECT LikeSended FROM Photos WHERE Id=?),?)";
				String photoId = String.valueOf(photo.getId());
				// Bind order must match the fourteen placeholders: eight server values, the photo
				// id once for each of the five subselects, then Deleted. For photo 42 already
				// stored with Liked=1, the subselect reads 1 before the replace, so the local like
				// survives a server refresh.
				database.execSQL(sql, new String[] {
						photoId, photo.getAuthorHash(),
						photo.getName(),
						String.valueOf(photo.getCategoryId()),
						String.valueOf(photo.getLikesCount()),
						String.valueOf(photo.isImportant() ? 1 : 0),
						photo.getPublishDatetime(),
						String.valueOf(photo.isBlocked() ? 1 : 0),
						photoId,
						photoId,
						photoId,
						photoId,
						photoId,
						String.valueOf(photo.isDeleted() ? 1 : 0)
				});
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return true;
	}

	/**
	 * Queues a photo for removal with Deleted=0, meaning the removal is still pending.
	 */
	public synchronized void addToRemove(PhotoToDelete photoToDelete) {
		String sql = "INSERT INTO Remove (Id, Author, Deleted) VALUES (?,?,?)";
		database.execSQL(sql, new String[] {
				String.valueOf(photoToDelete.getId()),
				photoToDelete.getAuthorHash(),
				String.valueOf(0)
		});
	}

	/**
	 * Returns only pending removals, so the deleted flag built for each returned PhotoToDelete is
	 * false.
	 */
	public synchronized List<PhotoToDelete> getPhotosToDelete() {
		String sql = "SELECT * FROM Remove WHERE Deleted=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(0)
		});
		List<PhotoToDelete> photos = new ArrayList<PhotoToDelete>(cursor.getCount());
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			photos.add(new PhotoToDelete(cursor.getInt(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("Author")), cursor.getInt(cursor.getColumnIndex("Deleted")) > 0));
			cursor.moveToNext();
		}
		cursor.close();
		return photos;
	}

	/**
	 * Setting Deleted to 1 takes the entry out of getPhotosToDelete; the row itself stays, so
	 * isRemoved still finds it.
	 */
	public synchronized void setRemovedDeleted(int photoId, boolean deleted) {
		String sql = "UPDATE Remove SET Deleted=? WHERE Id=?";
		database.execSQL(sql, new String[] {
				deleted ? "1" : "0",
				String.valueOf(photoId)
		});
	}

	/**
	 * True for any Remove row with this Id, whether or not the removal has been completed.
	 */
	public synchronized boolean isRemoved(int photoId) {
		String sql = "SELECT * FROM Remove WHERE Id=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(photoId)
		});
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	/**
	 * New uploads start with Uploaded=0 so getPendingUploads returns them; the photo URI is stored
	 * in the LocalPath column.
	 */
	public synchronized void addPendingUpload(PendingUpload upload) {
		String sql = "INSERT INTO Upload (Author, Name, CategoryId, LocalPath, Accepted, Uploaded) VALUES (?,?,?,?,?, ?)";
		database.execSQL(sql, new String[] {
				upload.getAuthorHash(),
				upload.getName(),
				String.valueOf(upload.getCategoryId()),
				upload.getPhotoUri(),
				upload.isAccepted() ? "1" : "0",
				"0"
		});
	}

	public synchronized boolean isUploadByAuthor(String tattooName, String author) {
		String sql = "SELECT * FROM Upload WHERE Name=? AND Author=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				tattooName, author
		});
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	/**
	 * Matches by name only, so every upload row with that name changes, whatever its author.
	 */
	public synchronized void setUploaded(String tattooName, boolean uploaded) {
		String sql = "UPDATE Upload SET Uploaded=? WHERE Name=?";
		database.execSQL(sql, new String[] {
				uploaded ? "1" : "0", tattooName
		});
	}

	public synchronized List<PendingUpload> getPendingUploads() {
		String sql = "SELECT * FROM Upload WHERE Uploaded=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(0)
		});
		List<PendingUpload> uploads = new ArrayList<PendingUpload>(cursor.getCount());
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			uploads.add(new PendingUpload(cursor.getString(cursor.getColumnIndex("Author")), cursor.getString(cursor.getColumnIndex("Name")), cursor.getInt(cursor.getColumnIndex("CategoryId")), cursor.getString(cursor.getColumnIndex("LocalPath")), cursor.getInt(cursor.getColumnIndex("Accepted")) > 0, cursor.getInt(cursor.getColumnIndex("Uploaded")) > 0));
			cursor.moveToNext();
		}
		cursor.close();
		return uploads;
	}

	public synchronized boolean isUploadNamed(String tattooName) {
		String sql = "SELECT * FROM Upload WHERE Name=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				tattooName
		});
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	/**
	 * Expects a cursor positioned on a row that has all fourteen Photos columns, as SELECT *
	 * returns; integer flags become booleans when greater than 0, while ReportIssue stays a raw
	 * int.
	 */
	protected Photo readPhoto(Cursor cursor) {
		int id = cursor.getInt(cursor.getColumnIndex("Id"));
		String author = cursor.getString(cursor.getColumnIndex("AuthorHash"));
		String name = cursor.getString(cursor.getColumnIndex("Name"));
		int categoryId = cursor.getInt(cursor.getColumnIndex("CategoryId"));
		int likesCount = cursor.getInt(cursor.getColumnIndex("LikesCount"));
		boolean important = cursor.getInt(cursor.getColumnIndex("Important")) > 0;
		String publishDate = cursor.getString(cursor.getColumnIndex("PublishDatetime"));
		boolean isBlocked = cursor.getInt(cursor.getColumnIndex("Blocked")) > 0;
		boolean reported = cursor.getInt(cursor.getColumnIndex("Reported")) > 0;
		int reportIssue = cursor.getInt(cursor.getColumnIndex("ReportIssue"));
		boolean reportSent = cursor.getInt(cursor.getColumnIndex("ReportSended")) > 0;
		boolean liked = cursor.getInt(cursor.getColumnIndex("Liked")) > 0;
		boolean likeSent = cursor.getInt(cursor.getColumnIndex("LikeSended")) > 0;
		boolean deleted = cursor.getInt(cursor.getColumnIndex("Deleted")) > 0;
		return new Photo(id, author, name, categoryId, likesCount, important, publishDate, isBlocked, reported, reportIssue, reportSent, liked, likeSent, deleted);
	}

	/**
	 * Appends to the given list without clearing it, or to a new list when null, so callers can
	 * gather several pages into one list; the same list is returned.
	 */
	protected synchronized List<Photo> queryPhotoList(String query, String[] args, List<Photo> list) {
		Cursor cursor = database.rawQuery(query, args);
		if (list == null) {
			list = new ArrayList<Photo>(cursor.getCount());
		}
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			list.add(readPhoto(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * The query must return a column named Id, which is the only value read from each row.
	 */
	protected synchronized List<Integer> queryIds(String query, String[] args, List<Integer> list) {
		Cursor cursor = database.rawQuery(query, args);
		if (list == null) {
			list = new ArrayList<Integer>(cursor.getCount());
		}
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			list.add(cursor.getInt(cursor.getColumnIndex("Id")));
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Blocked<=? and Deleted<=? act as include switches: passing true binds 1 and admits both 0
	 * and 1 rows, false binds 0 and admits only 0 rows. Arguments are added in the order their
	 * placeholders appear.
	 */
	public synchronized void queryPhotosFiltered(boolean queryBlocked, boolean deleted, String sortByColumnName, Integer categoryId, int skip, int take, String authorHash, List<Photo> result) {
		List<String> args = new ArrayList<String>();
		args.add(String.valueOf(queryBlocked ? 1 : 0));
		args.add(String.valueOf(deleted ? 1 : 0));
		String byCategory = "";
		if (categoryId != null) {
			byCategory = "AND CategoryId=? ";
			args.add(String.valueOf(categoryId));
		}
		String byAuthor = "";
		if (authorHash != null) {
			byAuthor = "AND AuthorHash=? ";
			args.add(authorHash);
		}
		args.add(String.valueOf(skip));
		args.add(String.valueOf(take));
		// The sort column is pasted into the SQL text, not bound, so it must be a column name. In
		// SQLite, LIMIT a, b means offset a then count b, e.g. skip 20 and take 10 give the 21st
		// to 30th rows.
		queryPhotoList("SELECT * FROM Photos WHERE Blocked<=? AND Deleted<=? "+byCategory+byAuthor+"ORDER BY "+sortByColumnName+" DESC LIMIT ?, ?", args.toArray(new String[args.size()]), result);
	}

	protected synchronized List<Integer> queryPhotoIds(boolean queryBlocked, boolean deleted, String sortByColumnName, Integer categoryId, String author, Integer skip, Integer take, List<Integer> result) {
		List<String> args = new ArrayList<String>();
		args.add(String.valueOf(queryBlocked ? 1 : 0));
		args.add(String.valueOf(deleted ? 1 : 0));
		String byCategory = "";
		if (categoryId != null) {
			byCategory = "AND CategoryId=? ";
			args.add(String.valueOf(categoryId));
		}
		String byAuthor = "";
		if (author != null) {
			byAuthor = "AND AuthorHash=? ";
			args.add(author);
		}
		String pageSqlAndQuery = "";
		// Paging is added only when both skip and take are given; otherwise every matching Id is
		// returned.
		if (skip != null && take != null) {
			pageSqlAndQuery = " LIMIT ?, ?";
			args.add(String.valueOf(skip));
			args.add(String.valueOf(take));
		}
		return queryIds("SELECT Id FROM Photos WHERE Blocked<=? AND Deleted<=? "+byCategory+byAuthor+"ORDER BY "+sortByColumnName+" DESC"+pageSqlAndQuery, args.toArray(new String[args.size()]), result);
	}

	/**
	 * Same Blocked/Deleted switch rules as queryPhotosFiltered, with no sorting or paging; rows
	 * are appended to result.
	 */
	public synchronized void fillPhotos(boolean blocked, boolean deleted, List<Photo> result) {
		queryPhotoList("SELECT * FROM Photos WHERE Blocked<=? AND Deleted<=?", new String[] {
				String.valueOf(blocked ? 1 : 0), String.valueOf(deleted ? 1 : 0)
		}, result);
	}

	public synchronized List<Photo> getPhotos(boolean blocked, boolean deleted) {
		List<Photo> photos = new ArrayList<Photo>();
		fillPhotos(blocked, deleted, photos);
		return photos;
	}

	public synchronized void getPhotosSortedByLikes(boolean blocked, boolean deleted, Integer categoryId, int skip, int take, String author, List<Photo> result) {
		queryPhotosFiltered(blocked, deleted, "LikesCount", categoryId, skip, take, author, result);
	}

	public synchronized void getPhotosSortedByDate(boolean blocked, boolean deleted, Integer categoryId, int skip, int take, String author, List<Photo> result) {
		queryPhotosFiltered(blocked, deleted, "PublishDatetime", categoryId, skip, take, author, result);
	}

	public synchronized List<Integer> getPhotoIdsSortedByLikes(boolean blocked, boolean deleted, Integer categoryId, String author, Integer skip, Integer take, List<Integer> result) {
		return queryPhotoIds(blocked, deleted, "LikesCount", categoryId, author, skip, take, result);
	}

	public synchronized List<Integer> getPhotoIdsSortedByDate(boolean blocked, boolean deleted, Integer categoryId, String author, Integer skip, Integer take, List<Integer> result) {
		return queryPhotoIds(blocked, deleted, "PublishDatetime", categoryId, author, skip, take, result);
	}

	public synchronized void fillPhotosByAuthor(boolean blocked, boolean deleted, String author, List<Photo> result) {
		queryPhotoList("SELECT * FROM Photos WHERE Blocked<=? AND Deleted<=? AND AuthorHash=?", new String[] {
				String.valueOf(blocked ? 1 : 0), String.valueOf(deleted ? 1 : 0), author
		}, result);
	}

	public synchronized List<Photo> getPhotosByAuthor(boolean blocked, boolean deleted, String author) {
		List<Photo> photos = new ArrayList<Photo>();
		fillPhotosByAuthor(blocked, deleted, author, photos);
		return photos;
	}

	/**
	 * Returns null when no photo has this Id.
	 */
	public synchronized Photo getPhoto(int id) {
		String sql = "SELECT * FROM Photos WHERE Id=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(id)
		});
		Photo photo = cursor.moveToFirst() ? readPhoto(cursor) : null;
		cursor.close();
		return photo;
	}

	/**
	 * Throws SQLiteException when the Id is absent instead of returning false; a present row
	 * counts as set only when the stored value is exactly 1. It is not synchronized itself, so it
	 * relies on its synchronized public callers.
	 */
	protected boolean getFlag(String columnName, int id) throws SQLiteException {
		String sql = "SELECT "+columnName+" FROM Photos WHERE Id=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(id)
		});
		if (!cursor.moveToFirst()) {
			cursor.close();
			throw new SQLiteException("Is "+columnName+" enabled: Id="+id+" not found in db");
		} else {
			boolean enabled = cursor.getInt(cursor.getColumnIndex(columnName)) == 1;
			cursor.close();
			return enabled;
		}
	}

	public synchronized boolean isReported(int photoId) {
		return getFlag("Reported", photoId);
	}

	public synchronized boolean isReportSent(int photoId) {
		return getFlag("ReportSended", photoId);
	}

	public synchronized boolean isLiked(int photoId) {
		return getFlag("Liked", photoId);
	}

	public synchronized boolean isLikeSent(int photoId) {
		return getFlag("LikeSended", photoId);
	}

	public synchronized boolean isDeleted(int photoId) {
		return getFlag("Deleted", photoId);
	}

	/**
	 * An Id with no row makes the UPDATE change nothing and raises no error.
	 */
	protected void setPhotoFlag(String columnName, int photoId, boolean enabled) throws RuntimeException {
		String sql = "UPDATE Photos SET "+columnName+"=? WHERE Id=?";
		database.execSQL(sql, new String[] {
				enabled ? "1" : "0", String.valueOf(photoId)
		});
	}

	public synchronized void setReported(int photoId, boolean reported) {
		setPhotoFlag("Reported", photoId, reported);
	}

	public synchronized void setReportSent(int photoId, boolean sent) {
		setPhotoFlag("ReportSended", photoId, sent);
	}

	public synchronized void setLiked(int photoId, boolean liked) {
		setPhotoFlag("Liked", photoId, liked);
	}

	public synchronized void setLikeSent(int photoId, boolean sent) {
		setPhotoFlag("LikeSended", photoId, sent);
	}

	public synchronized void setDeleted(int photoId, boolean deleted) {
		setPhotoFlag("Deleted", photoId, deleted);
	}

	/**
	 * The increment happens inside SQL, so it adds to whatever count is stored at that moment
	 * rather than to a value read earlier.
	 */
	public synchronized void incrementLikesCount(int photoId) {
		database.execSQL("UPDATE Photos SET LikesCount=LikesCount+1 WHERE Id=?", new String[] {
				String.valueOf(photoId)
		});
	}

	public synchronized void setReportIssue(int photoId, int issue) {
		database.execSQL("UPDATE Photos SET ReportIssue=? WHERE Id=?", new String[] {
				String.valueOf(issue),
				String.valueOf(photoId)
		});
	}

	/**
	 * Matches a photo by name and author hash together, ignoring its Blocked and Deleted flags.
	 */
	public synchronized boolean isPhotoExisting(String fileName, String authorHash) {
		String sql = "SELECT * FROM Photos WHERE Name=? AND AuthorHash=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				fileName, authorHash
		});
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	public synchronized String getAuthorHash(int photoId) {
		String sql = "SELECT AuthorHash FROM Photos WHERE Id=?";
		Cursor cursor = database.rawQuery(sql, new String[] {
				String.valueOf(photoId)
		});
		if (cursor.moveToFirst()) {
			String hash = cursor.getString(cursor.getColumnIndex("AuthorHash"));
			cursor.close();
			return hash;
		}
		cursor.close();
		return null;
	}

	/**
	 * Reports made locally (Reported=1) but not yet sent (ReportSended=0); once the report has
	 * been delivered, setReportSent removes the photo from this list.
	 */
	public synchronized List<Photo> getPhotosToReport() {
		String sql = "SELECT * FROM Photos WHERE Reported=? AND ReportSended=?";
		return queryPhotoList(sql, new String[] {
				String.valueOf(1), String.valueOf(0)
		}, null);
	}

	/**
	 * Same outbox rule for likes: Liked=1 with LikeSended=0.
	 */
	public synchronized List<Photo> getPhotosToLike() {
		String sql = "SELECT * FROM Photos WHERE Liked=? AND LikeSended=?";
		return queryPhotoList(sql, new String[] {
				String.valueOf(1), String.valueOf(0)
		}, null);
	}

	/**
	 * Examples: no readable stored version copies the bundle and writes its version; stored 3 with
	 * bundled 4 migrates and writes 4; stored 4 with bundled 4, or an unreadable bundled version,
	 * only opens the existing file. The started flag records whether a new file was put in place
	 * and so needs its version written.
	 */
	public synchronized void checkAndUpgrade() throws IOException {
		Integer oldVersion = readOldVersion();
		Integer assetsVersion = readAssetsVersion();
		boolean started = true;
		if (oldVersion == null) {
			copyDatabaseFromAssets(databasePath);
		} else if (assetsVersion != null && assetsVersion > oldVersion) {
			// Copy the new bundled database aside, move the local data into it, then swap files.
			copyDatabaseFromAssets(tempDatabasePath);
			migrateOldData(databasePath, tempDatabasePath);
			replaceDatabaseFile(databasePath, tempDatabasePath);
		} else {
			started = false;
		}
		// Runs in every branch, which makes this the method that opens the connection the rest of
		// the class uses.
		openDatabaseIfNeeded();
		if (started) {
			writeDbVersion(database, assetsVersion);
		}
	}
}
