/*
 * Lists the shard kinds, each with an index, a name and a dictionary name that equals the name in
 * both constants; byMeta maps an index back to a kind.
 */
package ru.zallefen.improvedextraction.custom.resources;

import ru.zallefen.improvedextraction.custom.resources.interfaces.IResourceType;

public enum ShardType implements IResourceType {
    OBSIDIAN(0, "obsidian", "obsidian"),
    BEDROCK(1, "bedrock", "bedrock"),
    ;

    private final int meta;
    private final String name;
    private String oreDictionaryName;

    ShardType(int meta, String name, String oreDictionaryName) {
        this.meta = meta;
        this.name = name;
        this.oreDictionaryName = oreDictionaryName;
    }

    @Override
    public int getMeta() {
        return meta;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getOreDictionaryName() {
        return oreDictionaryName;
    }

    /**
     * Indices outside 0 and 1 fall back to OBSIDIAN.
     */
    public static ShardType byMeta(int meta) {
        if (meta < 0 || meta >= values().length)
            meta = 0;
        return values()[meta];
    }
}
