package com.zaldetec.my.caller.id;

import java.util.ArrayList;

/**
 * A linked app's name, package name and icon URL, each defaulting to "". The static lists are
 * shared by all callers; the setters replace the list, not its contents.
 */
public class AppInfo {

	/**
	 * All three fields default to "", so the getters return null only if a setter was given null.
	 */
	String name = "";
	String packageName = "";	
	String iconUrl = "";
	/**
	 * Raw lists whose elements callers cast to AppInfo, as LinkAdapter does.
	 */
	public static ArrayList apps = new ArrayList();
	public static ArrayList recentApps = new ArrayList();

	public static ArrayList getApps() {
		return apps;
	}

	/**
	 * Stores the given list object itself, so the caller's later changes show through getApps.
	 */
	public static void setApps(ArrayList apps) {
		AppInfo.apps = apps;
	}	
	
	public static ArrayList getRecentApps() {
		return recentApps;
	}

	public static void setRecentApps(ArrayList recentApps) {
		AppInfo.recentApps = recentApps;
	}
	
	public void setIconUrl(String uri){

		iconUrl = uri;
		
	}
	
	public void setName(String name){
		
		this.name = name;
	}
	
	public String getIconUrl() {
		
		return iconUrl;
	}
	
	public void setPackageName(String packageName) {	
		
		this.packageName = packageName; 
	}
	
	public String getName() {
		
		return name;
	}
	
	public String getPackageName() {
		return packageName;
	}

}
