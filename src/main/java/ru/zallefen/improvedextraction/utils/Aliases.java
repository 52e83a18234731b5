package ru.zallefen.improvedextraction.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Names a resource type is known by, in the order given; add() appends.
 */
public class Aliases {
    private List<String> aliases;

    public Aliases(String... aliases) {
        this.aliases = new ArrayList<>(Arrays.asList(aliases));
    }

    public void add(String alias) {
        aliases.add(alias);
    }

    public String[] get() {
        return aliases.toArray(new String[0]);
    }
}
