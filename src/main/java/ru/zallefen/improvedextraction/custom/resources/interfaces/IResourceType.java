/*
 * String-serializable resource type that also exposes an integer metadata value.
 */
package ru.zallefen.improvedextraction.custom.resources.interfaces;

import net.minecraft.util.IStringSerializable;

public interface IResourceType extends IStringSerializable
{
    int getMeta();
}
