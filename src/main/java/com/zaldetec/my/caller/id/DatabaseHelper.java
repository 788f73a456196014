package com.zaldetec.my.caller.id;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Open helper over the copied file; it defines no schema, since the tables come from the asset.
 */
class DatabaseHelper extends SQLiteOpenHelper
{
	Context context = null;

	public void onCreate(SQLiteDatabase sqlitedatabase)
	{
		
	}

	public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j)
	{
		
		Log.w("DBHelper", (new StringBuilder("Upgrading database from version ")).append(i).append(" to ").append(j).append(", which will destroy all old data").toString());

		// onCreate is empty, so an upgrade only logs and leaves the data untouched despite the
		// message.
		onCreate(sqlitedatabase);
	
	}

	public DatabaseHelper(Context context1)
	{
		// Version 1 matches StdCodeDatabase's version field.
		super(context1, StdCodeDatabase.markerFileName, null, 1);
		context = context1;
	}
}
