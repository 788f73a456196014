package com.zaldetec.my.caller.id;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Copies a prebuilt SQLite file from assets into the app's database folder.
 */
public class StdCodeDatabase
{
	static String markerFileName;
	String databasePath;
	private static final int version = 1;
	Context context;
	private SQLiteDatabase database;
	private DatabaseHelper helper;

	StdCodeDatabase(Context context)
	{
		// Hard-coded path; it must match the package name or the copy and marker check miss the
		// file.
		databasePath = "/data/data/com.zaldetec.my.caller.id/databases/";
		this.context = context;
		helper = new DatabaseHelper(context);
	}

	/**
	 * The file copied from assets doubles as the marker, so its presence means the copy already
	 * ran.
	 */
	public boolean markerFileExists()
	{
		return (new File(databasePath + markerFileName)).exists();
	}

	public void copyDatabaseFromAssets()
	{
		try
		{
			// never taken; keeps the SQLException handler below valid
			if(false)
				throw (SQLException) null;
			// Opening through the helper first creates the databases folder so the
			// FileOutputStream below can be made.
			openDatabase();
		}
		catch(SQLException sqlexception)
		{
			sqlexception.printStackTrace();
		}
		try
		{
			InputStream inputstream = context.getAssets().open("dontcopycodelocation");
			
			OutputStream outputstream = new FileOutputStream(databasePath + "dontcopycodelocation");
			
			byte abyte0[] = new byte[1024];
			
			
			int i;
			
			i = inputstream.read(abyte0);
			
			// Copies in 1024-byte chunks until read returns 0 or -1; an empty asset writes
			// nothing.
			if(i > 0)
				do
					outputstream.write(abyte0, 0, i);
				while((i = inputstream.read(abyte0)) > 0);
			
			// Closes the helper's handle before the file is finished so it does not hold the
			// replaced file.
			if(database.isOpen())
				database.close();
		
			outputstream.flush();
		
			outputstream.close();
			
			inputstream.close();
			
		}
		catch(FileNotFoundException filenotfoundexception)
		{
			// Every copy failure is turned into an Error, which ends the app rather than
			// continuing without data.
			throw new Error((new StringBuilder("file not found --  ")).append(filenotfoundexception.getMessage()).toString());
		}
		
		catch(IOException ioexception)
		{
			throw new Error((new StringBuilder("io exception ")).append(ioexception.getMessage()).toString());
		}
		
		catch(Exception exception)
		{
			throw new Error((new StringBuilder(" exception ")).append(exception.getMessage()).toString());
		}
	
	}

	public StdCodeDatabase openDatabase()
	{
		database = helper.getWritableDatabase();
		
		return this;
	}

	public String[] getSymbols()
	{
	
		try
		{
			Cursor cursor = database.rawQuery("select symbol,company_name from Scrip", null);
			
			// Fixed size of 1326; more rows throw ArrayIndexOutOfBounds, fewer leave null slots at
			// the end.
			String astring[] = new String[1326];
			
			int i = 0;
			
			if(cursor.moveToFirst())
			{
				do
					astring[i++] = cursor.getString(cursor.getColumnIndex("symbol"));
				
				while(cursor.moveToNext());
				
			}
			
			cursor.close();
			
			return astring;
		
		}
		catch(SQLiteException sqliteexception)
		{
			throw new Error((new StringBuilder(" *** ERROR in cursor *** ")).append(sqliteexception.getMessage()).toString());
		}
		
	}

	public void closeDatabase()
	{
		try
		{
			database.close();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	static 
	{
		markerFileName = null;
		
		// Same name as the asset and the helper's database, so all three refer to one file.
		markerFileName = "dontcopycodelocation";
	}
}
