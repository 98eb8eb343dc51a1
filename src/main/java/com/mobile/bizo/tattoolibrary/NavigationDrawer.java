package com.mobile.bizo.tattoolibrary;

/**
 * Holds the left-drawer options whose use UsageManager counts by ordinal.
 */
public class NavigationDrawer {
	public enum DrawerOption {
	}
}
