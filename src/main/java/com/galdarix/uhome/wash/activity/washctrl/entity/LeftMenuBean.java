/*
 * Holds one side-menu entry, an int icon value and its label text, through plain getters and
 * setters.
 */
package com.galdarix.uhome.wash.activity.washctrl.entity;

public class LeftMenuBean {
	
	private int menuItemIcon;
	
	private String menuItemText;

	public int getMenuItemIcon() {
		return menuItemIcon;
	}

	public void setMenuItemIcon(int menuItemIcon) {
		this.menuItemIcon = menuItemIcon;
	}

	public String getMenuItemText() {
		return menuItemText;
	}

	public void setMenuItemText(String menuItemText) {
		this.menuItemText = menuItemText;
	}
}
