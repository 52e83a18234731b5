// Stand-in for JEI's API (4.x for Minecraft 1.12.2): the search text of JEI's ingredient list.
package mezz.jei.api;

public interface IIngredientFilter {
    void setFilterText(String filterText);

    String getFilterText();
}
