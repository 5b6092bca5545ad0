/*
 * Layout ids live in non-final static fields, each initialised when the class first loads; any
 * code may reassign one, and every later reader then sees the new id.
 */
package app.core;

// Layout resource identifiers, each field set from R.
public abstract class LayoutIds {
    public static int activityMainMenu = R.layout.activity_main_menu;
    public static int mainCapital = R.layout.main_capital;
    public static int mainSmall = R.layout.main_small;
    public static int mainKeyboardCapital = R.layout.main_keyboard_capital;
    public static int mainKeyboardSmall = R.layout.main_keyboard_small;
    public static int messageDialog = R.layout.message_dialog;
}
