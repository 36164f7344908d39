/*
 * Holds shared Swing icons as public static constants, each built once by
 * ImageIconFactory.createImageIcon from a relative path under toolbarButtonGraphics. All of them
 * are created together when the class is first initialized, in declaration order, so touching any
 * one constant loads every listed file. Constants are named GROUP_ACTION_SIZE and each maps to
 * group/ActionSize.gif, with a 16 and a 24 variant for each action.
 */
package de.velnetro.tools.awt.icon;

import javax.swing.ImageIcon;

/**
 * Has no methods and only the implicit default constructor, so callers read the fields directly.
 * Every caller gets the same ImageIcon object, so changing one (for example its image or
 * description) changes it for all users.
 */
public class ToolbarButtonGraphics {

	/**
	 * If createImageIcon throws for this or any later path, class initialization fails with
	 * ExceptionInInitializerError, and every later use of the class throws NoClassDefFoundError
	 * instead.
	 */
	public static final ImageIcon GENERAL_ABOUT_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/About16.gif");
	/**
	 * Same base name as the 16 variant with only the trailing number changed, so the two sizes of
	 * an action come from separate files.
	 */
	public static final ImageIcon GENERAL_ABOUT_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/About24.gif");
	public static final ImageIcon GENERAL_ADD_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Add16.gif");
	public static final ImageIcon GENERAL_ADD_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Add24.gif");
	public static final ImageIcon GENERAL_COPY_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Copy16.gif");
	public static final ImageIcon GENERAL_COPY_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Copy24.gif");
	public static final ImageIcon GENERAL_CUT_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Cut16.gif");
	public static final ImageIcon GENERAL_CUT_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Cut24.gif");
	public static final ImageIcon GENERAL_DELETE_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Delete16.gif");
	public static final ImageIcon GENERAL_DELETE_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Delete24.gif");
	public static final ImageIcon GENERAL_EDIT_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Edit16.gif");
	public static final ImageIcon GENERAL_EDIT_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Edit24.gif");
	public static final ImageIcon GENERAL_HELP_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Help16.gif");
	public static final ImageIcon GENERAL_HELP_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Help24.gif");
	public static final ImageIcon GENERAL_NEW_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/New16.gif");
	public static final ImageIcon GENERAL_NEW_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/New24.gif");
	public static final ImageIcon GENERAL_OPEN_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Open16.gif");
	public static final ImageIcon GENERAL_OPEN_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Open24.gif");
	public static final ImageIcon GENERAL_PASTE_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Paste16.gif");
	public static final ImageIcon GENERAL_PASTE_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Paste24.gif");
	public static final ImageIcon GENERAL_PREFERENCES_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Preferences16.gif");
	public static final ImageIcon GENERAL_PREFERENCES_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Preferences24.gif");
	public static final ImageIcon GENERAL_PROPERTIES_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Properties16.gif");
	public static final ImageIcon GENERAL_PROPERTIES_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Properties24.gif");
	public static final ImageIcon GENERAL_REDO_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Redo16.gif");
	public static final ImageIcon GENERAL_REDO_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Redo24.gif");
	public static final ImageIcon GENERAL_REMOVE_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Remove16.gif");
	public static final ImageIcon GENERAL_REMOVE_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Remove24.gif");
	public static final ImageIcon GENERAL_SAVE_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Save16.gif");
	public static final ImageIcon GENERAL_SAVE_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Save24.gif");
	/**
	 * The constant name drops the word break here, but the file is still SaveAs16.gif, with the
	 * words joined and capitalised.
	 */
	public static final ImageIcon GENERAL_SAVEAS_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/SaveAs16.gif");
	public static final ImageIcon GENERAL_SAVEAS_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/SaveAs24.gif");
	/**
	 * This Stop16.gif lives in the general directory and is a separate resource from MEDIA_STOP_16
	 * below, which uses the same file name under media.
	 */
	public static final ImageIcon GENERAL_STOP_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Stop16.gif");
	public static final ImageIcon GENERAL_STOP_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Stop24.gif");
	public static final ImageIcon GENERAL_UNDO_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Undo16.gif");
	public static final ImageIcon GENERAL_UNDO_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Undo24.gif");
	public static final ImageIcon GENERAL_ZOOM_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Zoom16.gif");
	public static final ImageIcon GENERAL_ZOOM_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Zoom24.gif");
	/**
	 * A second word in the action becomes an underscore-separated part of the constant but is
	 * joined in the file name: ZOOM_IN maps to ZoomIn16.gif, distinct from the plain Zoom16.gif
	 * above.
	 */
	public static final ImageIcon GENERAL_ZOOM_IN_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/ZoomIn16.gif");
	public static final ImageIcon GENERAL_ZOOM_IN_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/ZoomIn24.gif");
	public static final ImageIcon GENERAL_ZOOM_OUT_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/ZoomOut16.gif");
	public static final ImageIcon GENERAL_ZOOM_OUT_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/ZoomOut24.gif");
	
	/**
	 * Media icons start here and resolve under toolbarButtonGraphics/media instead of general;
	 * only Play and Stop are defined for this group.
	 */
	public static final ImageIcon MEDIA_PLAY_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/media/Play16.gif");
	public static final ImageIcon MEDIA_PLAY_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/media/Play24.gif");
	public static final ImageIcon MEDIA_STOP_16 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/media/Stop16.gif");
	/**
	 * Last constant to be initialized, so its file is the last one loaded when the class first
	 * initializes.
	 */
	public static final ImageIcon MEDIA_STOP_24 = ImageIconFactory.createImageIcon("toolbarButtonGraphics/media/Stop24.gif");
	
}
