/*
 * On first open it creates a single keyless table of number text and integer state, and inserts
 * rows into it one at a time.
 */
package com.zaldetec.my.caller.id;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the rows imported from the bundled sheet in one table of number and state.
 */
class ContactDatabase extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "contacts.db";
	static final String TABLE_CONTACTS = "contacts";
	static final String KEY_NUMBER = "number";
	static final String KEY_STATE = "state";

	ContactDatabase(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (" + KEY_NUMBER + " TEXT, "
				+ KEY_STATE + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Each call opens the writable database, inserts one row and closes it again, so a bulk import
	 * opens and closes once per record. A duplicate number becomes a separate row.
	 */
	void addContact(ContactRecord record) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_NUMBER, record.number);
		values.put(KEY_STATE, record.state);
		db.insert(TABLE_CONTACTS, null, values);
		db.close();
	}
}
