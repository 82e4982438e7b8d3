/*
 * Wraps a raw ArrayList that starts empty and is reached directly through the package-private
 * field.
 */
package com.elvivan.icampus.android.stocktongov;

import java.util.ArrayList;

public final class ItemList{
	
	ArrayList items;

	public ItemList(){
		items = new ArrayList();
	}
}
