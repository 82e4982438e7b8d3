package com.elvivan.icampus.android.stocktongov;

import android.sax.Element;
import android.sax.RootElement;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryParser extends BaseParser {

	private String source;

	public DirectoryParser(String source) {
		this.source = source;
	}

	/**
	 * Expects data/entries/entry, each with one element per DirectoryEntry field.
	 */
	@Override
	public List getItems() {
		// One instance is refilled by every listener, and a copy is added at each entry end.
		final DirectoryEntry directoryEntry = new DirectoryEntry();
		RootElement root = new RootElement("data");
		final ArrayList entryList = new ArrayList();
		Element entry = root.getChild("entries").getChild("entry");
		entry.setEndElementListener(() -> entryList.add(directoryEntry.copy()));
		for (String name : new String[] { "title", "name", "lastName", "position", "department", "building",
				"homePhone", "workPhone", "cellPhone", "room", "office", "email", "extension" }) {
			entry.getChild(name).setEndTextElementListener(new DirectoryEntryEndListener(directoryEntry, name));
		}
		parse(source, root);
		return entryList;
	}
}
