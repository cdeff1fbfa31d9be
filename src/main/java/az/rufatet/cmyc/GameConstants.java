/*
 * String keys and values for the shared preferences: LANGUAGE holds AZERB or ENG, and SILENT_MODE
 * holds SILENT or NON_SILENT.
 */
package az.rufatet.cmyc;

public class GameConstants {

	public static final String LANGUAGE = "LANGUAGE";
	public static final String AZERB = "AZERB";
	public static final String ENG = "ENG";
	public static final String SILENT_MODE = "SILENT_MODE";
	public static final String SILENT = "SILENT";
	public static final String NON_SILENT = "NON_SILENT";
	
}
