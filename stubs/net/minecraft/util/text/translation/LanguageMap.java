// Stand-in for the host (Minecraft 1.12.2 with Forge): the en_us translations that the loader reads from each mod's lang file.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /**
     * Reads key=value lines. As in Forge, a file whose first line is "#PARSE_ESCAPES" may write
     * a line break inside a value as \n.
     */
    public static void inject(InputStream input) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            boolean escapes = "#PARSE_ESCAPES".equals(line);
            for (; line != null; line = reader.readLine()) {
                int equals = line.indexOf('=');
                if (line.startsWith("#") || equals < 0)
                    continue;
                String value = line.substring(equals + 1);
                TRANSLATIONS.put(line.substring(0, equals), escapes ? value.replace("\\n", "\n") : value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String translate(String key) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : value;
    }
}
