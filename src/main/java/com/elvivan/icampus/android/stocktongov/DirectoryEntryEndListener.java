/*
 * One instance per child element of a directory entry. At the element's end it passes the
 * element's text to the matching setter on the single DirectoryEntry that DirectoryParser reuses.
 * Each entry's values therefore overwrite the previous entry's before the parser copies the entry
 * at its end.
 */
package com.elvivan.icampus.android.stocktongov;

import android.sax.EndTextElementListener;

/**
 * Sets the field that the element is named after on the shared entry being filled.
 */
final class DirectoryEntryEndListener implements EndTextElementListener {

	private final DirectoryEntry entry;

	private final String name;

	DirectoryEntryEndListener(final DirectoryEntry entry, final String name) {
		this.entry = entry;
		this.name = name;
	}

	public void end(final String body) {
		// A name with no case here sets nothing.
		switch (name) {
			case "title": entry.setTitle(body); break;
			case "name": entry.setName(body); break;
			case "lastName": entry.setLastName(body); break;
			case "position": entry.setPosition(body); break;
			case "department": entry.setDepartment(body); break;
			case "building": entry.setBuilding(body); break;
			case "homePhone": entry.setHomePhone(body); break;
			case "workPhone": entry.setWorkPhone(body); break;
			case "cellPhone": entry.setCellPhone(body); break;
			case "room": entry.setRoom(body); break;
			case "office": entry.setOffice(body); break;
			case "email": entry.setEmail(body); break;
			case "extension": entry.setExtension(body); break;
		}
	}
}
