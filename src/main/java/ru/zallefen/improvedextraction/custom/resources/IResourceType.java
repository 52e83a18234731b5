/*
 * Resource types pair a serializable string name with a meta number.
 */
package ru.zallefen.improvedextraction.custom.resources;

import net.minecraft.util.IStringSerializable;

public interface IResourceType extends IStringSerializable{
    int getMeta();
}
