/*
 * Resource type that can also register a custom drop for a given state and rock type.
 */
package ru.zallefen.improvedextraction.custom.resources.interfaces;

import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.utils.StateInfo;

public interface IExtractableType extends IResourceType
{
    void registerCustomDrop(StateInfo state, RockType rockType);
}
