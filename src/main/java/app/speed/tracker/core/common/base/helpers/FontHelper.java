package app.speed.tracker.core.common.base.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Swaps one of Typeface's static fonts, such as DEFAULT or MONOSPACE, for a font from the assets.
 */
public class FontHelper {

    /**
     * A missing asset or a field that cannot be set is logged and leaves the system font in place.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // The Typeface fields are final; without this, set throws IllegalAccessException and
            // the system font stays.
            field.setAccessible(true);
            // The null target is because the field is static; every later use of that Typeface
            // constant gets the asset font.
            field.set(null, font);
        } catch (Exception e) {
            Log.e("FontHelper", "Cannot set " + staticTypefaceFieldName + " to " + fontAssetName, e);
        }
    }
}
