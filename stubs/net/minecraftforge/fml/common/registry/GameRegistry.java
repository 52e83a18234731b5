// Stand-in for the host (Forge 1.12.2): registers recipes, smelting, tile entities and world generators, and runs
// the generators for a chunk.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

    /**
     * params: the pattern rows, then pairs of a key character and an ItemStack, Item, Block or
     * Ingredient.
     */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        int i = 0;
        List<String> rows = new ArrayList<>();
        while (params[i] instanceof String)
            rows.add((String) params[i++]);
        Map<Character, Ingredient> keys = new HashMap<>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i < params.length; i += 2)
            keys.put((Character) params[i], ingredient(params[i + 1]));
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        for (String row : rows)
            for (char key : row.toCharArray()) {
                if (!keys.containsKey(key))
                    throw new IllegalArgumentException("Pattern of " + name + " uses undefined symbol '" + key + "'");
                ingredients.add(keys.get(key));
            }
        // The group is dropped here; Forge sets it on the recipe.
        register(name, new ShapedRecipes(rows.get(0).length(), rows.size(), ingredients, output));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        register(name, new ShapelessRecipes(output, Arrays.asList(params)));
    }

    private static void register(ResourceLocation name, IForgeRegistryEntry.Impl<IRecipe> recipe) {
        ForgeRegistries.RECIPES.register(recipe.setRegistryName(name.func_110624_b(), name.func_110623_a()));
    }

    private static Ingredient ingredient(Object value) {
        if (value instanceof ItemStack)
            return Ingredient.func_193369_a(((ItemStack) value).func_77946_l());
        if (value instanceof Item)
            return Ingredient.func_193367_a((Item) value);
        if (value instanceof Block)
            return Ingredient.func_193367_a(Item.func_150898_a((Block) value));
        if (value instanceof Ingredient)
            return (Ingredient) value;
        // An ore dictionary name given as a String lands here and throws, unlike Forge, which
        // turns it into an ore ingredient.
        throw new IllegalArgumentException("Unknown ingredient " + value);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(input, 1, 32767), output, xp);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.field_190562_f.put(id, tileEntityClass);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        // The weight is ignored and generators run in registration order; Forge sorts them by
        // weight.
        worldGenerators.add(generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only the chunk coordinates seed this; Forge also mixes in the world seed.
        Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator generator : worldGenerators)
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }
}
