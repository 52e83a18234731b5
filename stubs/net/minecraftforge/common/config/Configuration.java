// Stand-in for the host (Forge 1.12.2): a .cfg file of categories holding typed properties (B: booleans, S:
// string lists), read when made or loaded and written by save.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the file into categories of typed properties, lets the getters add missing ones with their
 * defaults, and writes everything back on save.
 */
public class Configuration {
    private final File file;
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    /**
     * Replaces what is held with what the file holds; a missing file holds nothing.
     */
    public void load() {
        categories.clear();
        changed = false;
        // A missing file leaves everything empty and is not created here, whereas Forge's load
        // makes the folders and an empty file first.
        if (!file.exists())
            return;
        try {
            Category category = null;
            Property list = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (list != null) {
                    if (line.equals(">"))
                        list = null;
                    else
                        list.values.add(line);
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    // Categories do not nest in this stub: a "{" line inside a category starts a
                    // separate top-level one, and the next "}" leaves every category, while Forge
                    // keeps it as a child of the open one.
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.endsWith("<")) {
                    list = new Property(line.substring(0, 1), new ArrayList<>());
                    category.properties.put(line.substring(2, line.length() - 1).trim(), list);
                } else if (category != null && line.indexOf('=') > 2) {
                    int equals = line.indexOf('=');
                    category.properties.put(line.substring(2, equals), new Property(line.substring(0, 1), new ArrayList<>(Arrays.asList(line.substring(equals + 1)))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Category> category : categories.entrySet()) {
            lines.add("");
            if (category.getValue().comment != null)
                lines.add("# " + category.getValue().comment);
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, Property> entry : category.getValue().properties.entrySet()) {
                Property property = entry.getValue();
                if (property.comment != null)
                    for (String comment : property.comment.split("\n"))
                        lines.add("    # " + comment.trim());
                if (property.type.equals("S")) {
                    lines.add("    S:" + entry.getKey() + " <");
                    for (String value : property.values)
                        lines.add("        " + value);
                    lines.add("     >");
                } else {
                    lines.add("    " + property.type + ":" + entry.getKey() + "=" + property.values.get(0));
                }
                lines.add("");
            }
            lines.add("}");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    /**
     * A value other than true or false reads as the default.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = property(name, category, "B", Arrays.asList(String.valueOf(defaultValue)), comment + " [default: " + defaultValue + "]").values.get(0);
        return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        return property(name, category, "S", Arrays.asList(defaultValues), comment + " [default: " + Arrays.toString(defaultValues) + "]").values.toArray(new String[0]);
    }

    /**
     * A property missing from the file is added with its default, which marks the file changed.
     */
    private Property property(String name, String category, String type, List<String> defaults, String comment) {
        Property property = category(category).properties.get(name);
        if (property == null || !property.type.equals(type)) {
            property = new Property(type, new ArrayList<>(defaults));
            category(category).properties.put(name, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    private Category category(String name) {
        return categories.computeIfAbsent(name, key -> new Category());
    }

    private static class Category {
        String comment;
        final Map<String, Property> properties = new LinkedHashMap<>();
    }

    private static class Property {
        final String type;
        final List<String> values;
        String comment;

        Property(String type, List<String> values) {
            this.type = type;
            this.values = values;
        }
    }
}
