/*
 * Wraps one SQLite file with two tables: numbers to block, and a log of calls ended because they
 * matched. A caller constructs it, calls open() to get the writable database, runs the query or
 * insert methods, then calls close(). Every method besides open and close uses the database field,
 * which stays null until open() has run.
 */
package com.zaldetec.my.caller.id;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Blocked numbers and the log of blocked calls (the block list).
 */
public class CallLogDatabase
{
	private static final String DATABASE_NAME = "blocklist.db";
	private static final String TABLE_BLOCKED = "blocked_numbers";
	private static final String TABLE_CALL_LOG = "blocked_calls";
	private final OpenHelper helper;
	private SQLiteDatabase database;

	public CallLogDatabase(Context context)
	{
		helper = new OpenHelper(context);
	}

	/**
	 * Returns this so construction and opening can be chained, as in new
	 * CallLogDatabase(ctx).open().
	 */
	public CallLogDatabase open()
	{
		database = helper.getWritableDatabase();
		return this;
	}

	/**
	 * Closing the helper also closes the database that open() obtained, so open() must be called
	 * again before any further use.
	 */
	public void close()
	{
		helper.close();
	}

	public void addContact(String name, String number)
	{
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		database.insert(TABLE_BLOCKED, null, values);
	}

	/**
	 * Columns _id, number, name; rows in the order they were added.
	 */
	public Cursor getBlockedNumbers()
	{
		return database.query(TABLE_BLOCKED, new String[] {"_id", "number", "name"}, null, null, null, null, "_id");
	}

	/**
	 * The id is the _id value as text, for example the first column of a getBlockedNumbers row.
	 */
	public void deleteContact(String id)
	{
		database.delete(TABLE_BLOCKED, "_id = ?", new String[] {id});
	}

	/**
	 * Columns name, number, date; newest first.
	 */
	public Cursor getCallLogs()
	{
		return database.query(TABLE_CALL_LOG, new String[] {"name", "number", "date"}, null, null, null, null, "_id DESC");
	}

	public void addCallLog(String name, String number, String date)
	{
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		values.put("date", date);
		database.insert(TABLE_CALL_LOG, null, values);
	}

	/**
	 * The name the number was blocked under, or null when it is not blocked.
	 */
	public String getBlockedName(String number)
	{
		// The number string must match exactly, so the same number written with other spacing or a
		// prefix is not found. If it was added twice, the first row the query returns wins.
		Cursor cursor = database.query(TABLE_BLOCKED, new String[] {"name"}, "number = ?", new String[] {number}, null, null, null);
		try
		{
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
		finally
		{
			cursor.close();
		}
	}

	private static class OpenHelper extends SQLiteOpenHelper
	{
		OpenHelper(Context context)
		{
			super(context, DATABASE_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL("CREATE TABLE " + TABLE_BLOCKED + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT)");
			db.execSQL("CREATE TABLE " + TABLE_CALL_LOG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT, date TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		}
	}
}
