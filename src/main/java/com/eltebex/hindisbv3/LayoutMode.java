package com.eltebex.hindisbv3;

/**
 * How ActivityHelper.setupContentLayout arranges a screen's content layout.
 */
enum LayoutMode {
	/** The content layout stays as its XML gives it. */
	NONE
}
