package ru.zallefen.improvedextraction.utils;

import net.minecraft.util.text.translation.I18n;

public class Utils {
    /**
     * For example, "magnetite" becomes "Magnetite". An empty string stays empty.
     */
    public static String setFirstCharUpperCase(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The text of a lang file key; a missing key comes back as the key itself.
     */
    public static String getTranslateText(String key) {
        return I18n.func_74838_a(key);
    }
}
