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
import java.util.ArrayList;
import java.util.List;

/**
 * Copies a prebuilt SQLite file from assets into the app's database folder and looks up codes in it.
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
		// The app's database folder, where the helper opens the same file.
		databasePath = context.getDatabasePath(markerFileName).getParent() + "/";
		this.context = context;
		helper = new DatabaseHelper(context);
		if(!markerFileExists())
			copyDatabaseFromAssets();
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
			
			// Closes the helper's handle before the file is replaced so it cannot write its own
			// pages (e.g. a write-ahead log) over the copy; the lookups open the copy afresh.
			if(database.isOpen())
				database.close();
			
			OutputStream outputstream = new FileOutputStream(databasePath + "dontcopycodelocation");
			
			byte buffer[] = new byte[1024];
			
			
			int i;
			
			i = inputstream.read(buffer);
			
			// Copies in 1024-byte chunks until read returns 0 or -1; an empty asset writes
			// nothing.
			if(i > 0)
				do
					outputstream.write(buffer, 0, i);
				while((i = inputstream.read(buffer)) > 0);
			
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
			String symbols[] = new String[1326];
			
			int i = 0;
			
			if(cursor.moveToFirst())
			{
				do
					symbols[i++] = cursor.getString(cursor.getColumnIndex("symbol"));
				
				while(cursor.moveToNext());
				
			}
			
			cursor.close();
			
			return symbols;
		
		}
		catch(SQLiteException sqliteexception)
		{
			throw new Error((new StringBuilder(" *** ERROR in cursor *** ")).append(sqliteexception.getMessage()).toString());
		}
		
	}

	public List<CodeEntry> findByStdCode(String code)
	{
		return findEntries("select city, code from std_codes where code = ?", code);
	}

	public List<CodeEntry> getCityCodes(String city)
	{
		return findEntries("select city, code from std_codes where city = ?", city);
	}

	public String[] getStdCodes()
	{
		return readColumn("select code from std_codes");
	}

	public String[] getCityNames()
	{
		return readColumn("select city from std_codes");
	}

	/**
	 * The country name is kept as the entry's city.
	 */
	public List<CodeEntry> findByIsdCode(String code)
	{
		return findEntries("select country, code from isd_codes where code = ?", code);
	}

	public List<CodeEntry> getCountryCodes(String country)
	{
		return findEntries("select country, code from isd_codes where country = ?", country);
	}

	public String[] getIsdCodes()
	{
		return readColumn("select distinct code from isd_codes");
	}

	public String[] getCountryNames()
	{
		return readColumn("select country from isd_codes");
	}

	/**
	 * A number series gives the state as the entry's city, the operator's icon index as its code
	 * and the operator as its country.
	 */
	public List<CodeEntry> findByPrefix(String prefix)
	{
		return findEntries("select state, icon, operator from series where prefix = ?", prefix);
	}

	/**
	 * The state's {latitude, longitude}, or null when the state is unknown.
	 */
	public String[] findLocation(String state)
	{
		openDatabase();
		Cursor cursor = database.rawQuery("select latitude, longitude from states where state = ?", new String[] {state});
		String location[] = cursor.moveToFirst() ? new String[] {cursor.getString(0), cursor.getString(1)} : null;
		cursor.close();
		closeDatabase();
		return location;
	}

	private List<CodeEntry> findEntries(String sql, String value)
	{
		openDatabase();
		Cursor cursor = database.rawQuery(sql, new String[] {value});
		List<CodeEntry> entries = new ArrayList<CodeEntry>();
		while(cursor.moveToNext())
		{
			CodeEntry entry = new CodeEntry(cursor.getString(0), cursor.getInt(1));
			// Only findByPrefix selects a third column, the operator.
			if(cursor.getColumnCount() > 2)
				entry.setCountry(cursor.getString(2));
			entries.add(entry);
		}
		cursor.close();
		closeDatabase();
		return entries;
	}

	private String[] readColumn(String sql)
	{
		openDatabase();
		Cursor cursor = database.rawQuery(sql, null);
		String values[] = new String[cursor.getCount()];
		for(int i = 0; cursor.moveToNext(); i++)
			values[i] = cursor.getString(0);
		cursor.close();
		closeDatabase();
		return values;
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
