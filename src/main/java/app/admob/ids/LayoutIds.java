package app.admob.ids;

/**
 * The ad module's layout ids, taken from the app's R class.
 */
public final class LayoutIds {
    public static final int admob_button = com.galsavik.knowledge.R.layout.admob_button;
}
