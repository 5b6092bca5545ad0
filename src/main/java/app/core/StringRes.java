package app.core;

// String resource identifiers, each field set from R.
public abstract class StringRes {
    public static int bannerAdUnitId = R.string.banner_ad_unit_id;
    public static int dialogAdUnitId = R.string.dialog_ad_unit_id;
    public static int freeAdUnitId = R.string.free_ad_unit_id;
    public static int exitMessage = R.string.exit_message;
}
