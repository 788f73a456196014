/*
 * Runs a code search for the fragment on each button press, reading the typed code and writing the
 * results straight into the fragment's views and fields. A new StdCodeDatabase is built for each
 * search, and any exception is swallowed, which leaves the result area hidden.
 */
package com.zaldetec.my.caller.id;

import android.view.View;
import android.view.View.OnClickListener;

class SearchClickListener implements OnClickListener
{
	final StdCodeFragment fragment;
	
	@Override
	public void onClick(View v)
	{
		try
		{
			fragment.resultLayout.setVisibility(View.GONE);
			
			fragment.clickCount = fragment.clickCount + 1;
			
			String stdCode = fragment.stdCodeInput.getText().toString().trim();
			
			if(stdCode.length() <= 0)
			{
				fragment.showError(true, "Enter any STD code.");
			}
			else
			{
				
				fragment.lookup = new StdCodeDatabase(fragment.appContext);
				
				fragment.results = fragment.lookup.findByStdCode(stdCode);
				
				if(fragment.results.size() <= 0)
				{
					fragment.showError(true, "Invalid STD code.");
				}
				else
				{
					 
					// Every entry overwrites the same two views, so with several matches the last
					// city is the one shown; the code view shows the trimmed input.
					for(Object obj : fragment.results)
					{
						
						CodeEntry entry = (CodeEntry) obj;							

						fragment.cityNameView.setText(entry.getCity());
						fragment.stdCodeView.setText(stdCode);
						fragment.resultLayout.setVisibility(View.VISIBLE);
						
					}				
					
				}
			}
	
		}
		catch(Exception e)
		{
		
		}
		
	}

	SearchClickListener(StdCodeFragment fragment)
	{
		
		this.fragment = fragment;
	
	}
}
