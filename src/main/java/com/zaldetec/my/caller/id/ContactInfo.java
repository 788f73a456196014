package com.zaldetec.my.caller.id;

import java.util.ArrayList;

/**
 * A contact's name, number and photo URI, each defaulting to "". The static lists are shared by
 * all callers; the setters replace the list, not its contents.
 */
public class ContactInfo {

	String name = "";
	String number = "";	
	String photoUri = "";
	public static ArrayList contacts = new ArrayList();
	public static ArrayList recentContacts = new ArrayList();

	public static ArrayList getContacts() {
		return contacts;
	}

	public static void setContacts(ArrayList contacts) {
		ContactInfo.contacts = contacts;
	}	
	
	public static ArrayList getRecentContacts() {
		return recentContacts;
	}

	public static void setRecentContacts(ArrayList recentContacts) {
		ContactInfo.recentContacts = recentContacts;
	}
	
	public void setPhotoUri(String uri){

		photoUri = uri;
		
	}
	
	public void setName(String name){
		
		this.name = name;
	}
	
	public String getPhotoUri() {
		
		return photoUri;
	}
	
	public void setNumber(String number) {	
		
		this.number = number; 
	}
	
	public String getName() {
		
		return name;
	}
	
	public String getNumber() {
		return number;
	}

}
