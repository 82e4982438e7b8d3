/*
 * Holds one person's directory record as trimmed strings and returns its three phone numbers
 * formatted. Entries sort by last name, count as equal by name alone, and can be duplicated field
 * by field with copy().
 */
package com.elvivan.icampus.android.stocktongov;

import android.telephony.PhoneNumberUtils;

public final class DirectoryEntry implements Comparable {

	private String title;
	private String name;
	private String lastName;
	private String position;
	private String department;
	private String building;
	private String homePhone;
	private String workPhone;
	private String cellPhone;
	private String room;
	private String office;
	private String email;
	private String extension;
	
	public DirectoryEntry(){
		
	}
	
	/**
	 * Formats a phone number with {@link PhoneNumberUtils}.
	 * 
	 * @param string - unformatted phone number
	 * @return		 - formatted phone number, or null if none is given
	 */
	private static String formatPhone(String string){
		
	        // Null or empty input returns null; since the setters trim, a number stored as only
	        // spaces arrives here empty and also yields null.
	        if(string == null || string.length() <= 0)
	        	return null;
	        
	        return PhoneNumberUtils.formatNumber(string);
	        
	}
	
	public String getName(){
		return name;
	}
	
	public void setTitle(String string){
		// Every setter trims its argument, so passing null throws NullPointerException instead of
		// clearing the field.
		title = string.trim();
	}
	
	public String getPosition() {
		return position;
	}
	
	public void setLastName(String string){
		lastName = string.trim();
	}
	
	public String getDepartment() {
		return department;
	}
	
	public void setName(String string){
		name = string.trim();
	}
	
	public String getOffice() {
		return office;
	}

	public void setPosition(String string){
		position = string.trim();
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setDepartment(String string){
		department = string.trim();
	}
	
	public String getBuilding() {
		return building;
	}

	public void setOffice(String string){
		office = string.trim();
	}
	
	public String getFormattedWorkPhone(){
		return formatPhone(workPhone);
	}
	
	public void setEmail(String string){
		email = string.trim();
	}
	
	public String getExtension() {
		return extension;
	}

	public void setBuilding(String string){
		building = string.trim();
	}
	
	public String getFormattedHomePhone(){
		return formatPhone(homePhone);
	}
	
	public void setWorkPhone(String string){
		workPhone = string.trim();
	}
	
	public String getRoom() {
		return room;
	}

	public void setExtension(String string){
		extension = string.trim();
	}
	
	public String getFormattedCellPhone(){
		return formatPhone(cellPhone);
	}
	
	public void setHomePhone(String string){
		homePhone = string.trim();
	}
	
	public DirectoryEntry copy(){
		
		// Strings are immutable, so sharing each reference with the new entry is enough to keep
		// the two independent.
		DirectoryEntry entry = new DirectoryEntry();
		entry.title = title;
		entry.name = name;
		entry.lastName = lastName;
		entry.position = position;
		entry.department = department;
		entry.building = building;
		entry.homePhone = homePhone;
		entry.workPhone = workPhone;
		entry.cellPhone = cellPhone;
		entry.room = room;
		entry.extension = extension;
		entry.office = office;
		entry.email = email;
		
		return entry;
	}
	
	public void setRoom(String string){
		room = string.trim();
	}
	
	public String getLastInitial(){
		// Needs a non-empty last name: for Lopez it returns L, while an unset or empty last name
		// throws.
		return Character.toString(lastName.charAt(0));
	}
	
	public void setCellPhone(String string){
		cellPhone = string.trim();
	}

	public int compareTo(Object item){
		DirectoryEntry entry = (DirectoryEntry)item;
		// Natural String order is case-sensitive, so uppercase last names sort before lowercase
		// ones; a null argument returns 1, and an unset last name on this entry throws.
		return entry == null ? 1 : lastName.compareTo(entry.lastName);
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (null == obj)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		DirectoryEntry other = (DirectoryEntry) obj;
		
		// Only the name decides equality; two entries with the same name but different departments
		// or phones are equal.
		if (null == name){
			if (null != other.name)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((position == null) ? 0 : position.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	@Override
	public String toString(){
		// Concatenating with an empty string prints null for an unset name instead of throwing.
		return "" + name;
	}
}
