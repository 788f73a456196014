/*
 * Opens the SQLite file named by StdCodeDatabase.markerFileName at schema version 1 but defines no
 * tables, so the data comes only from the copied file. An upgrade just logs a warning and runs the
 * empty onCreate.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper
{
	Context context = null;

	public void onCreate(SQLiteDatabase db)
	{
		
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
		Log.w("DBHelper", (new StringBuilder("Upgrading database from version ")).append(oldVersion).append(" to ").append(newVersion).append(", which will destroy all old data").toString());

		onCreate(db);
	
	}

	public DatabaseHelper(Context context)
	{
		super(context, StdCodeDatabase.markerFileName, null, 1);
		this.context = context;
	}
}
