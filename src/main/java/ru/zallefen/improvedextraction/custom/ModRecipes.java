/*
 * Builds the mod's crafting and smelting recipes through Forge's GameRegistry in one pass.
 * register walks the rock, custom cobblestone and metal enums to derive recipes from their item
 * containers, then adds fixed recipes and the finite tool set. The private helpers build stacks
 * and ingredient arrays and give each crafting recipe an id in the "improvedextraction" namespace,
 * made from a name string of the output alone. register reads ModItems and ModBlocks fields, so
 * those must be filled before it runs.
 */
package ru.zallefen.improvedextraction.custom;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.OreContainer;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

public class ModRecipes {
	
	public static void register() {
		// For every rock type, each block-form stack in its cobblestone container gets a shapeless
		// recipe: four rocks with that rock type's meta make one of that stack's item, keeping the
		// stack's numeric value. Stacks whose item is not an ItemBlock get no recipe.
		for (RockType rockType : RockType.values())
			for (ItemStack itemStack : rockType.getCobblestoneContainer().getItems()) {
				if (itemStack.func_77973_b() instanceof ItemBlock)
					ModRecipes.shapeless(ModRecipes.data(itemStack.func_77973_b(), itemStack.func_77952_i()), ModRecipes.amountData(ModItems.itemRock, 4, rockType.getMeta()));
			}
		
		// Nine small rocks with meta 0 combine into one of this block.
		ModRecipes.shapeless(Blocks.field_150351_n, ModRecipes.amountData(ModItems.itemSmallRock, 9, 0));
		
		// This line and the next form a round trip: nine ingots make one block, and one block
		// gives back nine ingots. The reverse uses the stack overload, so its id comes from the
		// ingot rather than the block.
		ModRecipes.shapeless(ModBlocks.finiteBlock, ModRecipes.amountData(ModItems.itemFiniteIngot, 9, 0));
		ModRecipes.shapeless(new ItemStack(ModItems.itemFiniteIngot, 9, 0), Ingredient.func_193367_a(Item.func_150898_a(ModBlocks.finiteBlock)));
		
		// Each shaped recipe lists its pattern rows first, then character and ingredient pairs,
		// and every letter used in a row needs a pair.
		ModRecipes.shaped(ModItems.itemCuttingTool, "A", "B", "C", 'A', ModRecipes.data(ModItems.itemRawCrystal, 0), 'B', Items.field_151007_F, 'C', Items.field_151055_y);
		ModRecipes.shaped(ModBlocks.cuttingTable, "A", "B", "A", 'A', ModRecipes.data(Blocks.field_150333_U, 0), 'B', Blocks.field_150462_ai);
		ModRecipes.shaped(ModItems.itemCuttingDisk, "DID", "I I", "DID", 'D', Items.field_151045_i, 'I', Items.field_151042_j);
		ModRecipes.shaped(ModBlocks.autoCuttingTable, "III", "ICI", "QRQ", 'I', Items.field_151042_j, 'C', ModBlocks.cuttingTable, 'Q', Items.field_151128_bU, 'R', Items.field_151137_ax);
		ModRecipes.shaped(ModItems.itemPortableStacker, "IRI", "PCP", "IQI", 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'P', Blocks.field_150331_J, 'C', Blocks.field_150462_ai, 'Q', Items.field_151128_bU);
		
		// For each custom cobblestone type, each smelting container adds one smelting entry. The
		// first block-form stack in the container, with its numeric value, becomes what that type
		// smelts into, and the break stops at that stack. Several containers therefore add several
		// entries for the same input.
		for (BlockCustomCobblestone.EnumType type : BlockCustomCobblestone.EnumType.values()) {
			for (IItemContainer itemContainer : type.getSmeltingItemContainers()) {
				for (ItemStack itemStack : itemContainer.getItems()) {
					if (itemStack.func_77973_b() instanceof ItemBlock) {
						ModRecipes.smelting(ModRecipes.data(ModBlocks.customCobblestone, type.getMeta()), ModRecipes.data(((ItemBlock)itemStack.func_77973_b()).func_179223_d(), itemStack.func_77952_i()), 0.0f);
						break;
					}
				}
			}
		}
		
		// Per metal, nine fragments of that metal's meta craft one ore cluster of the same meta.
		for (MetalType metalType : MetalType.values()) {
			ModRecipes.shapeless(ModRecipes.data(ModItems.itemOreCluster, metalType.getMeta()), ModRecipes.amountData(ModItems.itemOreFragment, 9, metalType.getMeta()));
			// The first ingot found in any container becomes the smelting result
			for (IItemContainer itemContainer : metalType.getIngotContainers().getContainers()) {
				// The flag stops the outer loop once a container has given a stack. An empty
				// container leaves it false, so the next container is tried.
				boolean smelted = false;
				for (ItemStack itemStack : itemContainer.getItems()) {
					ModRecipes.smelting(ModRecipes.data(ModItems.itemOreCluster, metalType.getMeta()), itemStack, 0.0f);
					smelted = true;
					break;
				}
				if (smelted)
					break;
			}
			// Only the first matching ore block gets a recipe
			for (OreContainer oreContainer : metalType.getOreContainers()) {
				boolean exit = false;
				for (ItemStack itemStack : oreContainer.getItemContainer().getItems()) {
					if (itemStack.func_77973_b() != ModItems.itemOreCluster && itemStack.func_77973_b() instanceof ItemBlock) {
						ModRecipes.shaped(itemStack, " R ", "RCR", " R ",
								 'C', ModRecipes.data(ModItems.itemOreCluster, metalType.getMeta()), 
								 'R', ModRecipes.data(ModItems.itemRock, oreContainer.getRockType(((ItemBlock)itemStack.func_77973_b()).func_179223_d()).getMeta()));
						exit = true;
					}
					// exit is checked inside the inner loop and again after it, so the first
					// matching stack ends both loops.
					if (exit)
						break;
				}
				if (exit)
					break;
			}
		}
		
		// Every finite tool uses the same handle item and finite ingots, each as a single stack
		// with meta 0.
		ModRecipes.addPickaxeRecipe(ModItems.itemFinitePickaxe, ModRecipes.stack(Items.field_151055_y), ModRecipes.stack(ModItems.itemFiniteIngot));
		ModRecipes.addAxeRecipe(ModItems.itemFiniteAxe, ModRecipes.stack(Items.field_151055_y), ModRecipes.stack(ModItems.itemFiniteIngot));
		ModRecipes.addSwordRecipe(ModItems.itemFiniteSword, ModRecipes.stack(Items.field_151055_y), ModRecipes.stack(ModItems.itemFiniteIngot));
		ModRecipes.addSpadeRecipe(ModItems.itemFiniteSpade, ModRecipes.stack(Items.field_151055_y), ModRecipes.stack(ModItems.itemFiniteIngot));
		ModRecipes.addHoeRecipe(ModItems.itemFiniteHoe, ModRecipes.stack(Items.field_151055_y), ModRecipes.stack(ModItems.itemFiniteIngot));
	}
	
	/**
	 * Single-item stack with the given meta, used where a recipe must match one meta value.
	 */
	private static ItemStack data(Item item, int data) {
		return new ItemStack(item, 1, data);
	}
	
	private static ItemStack data(Block block, int data) {
		return new ItemStack(block, 1, data);
	}
	
	private static ItemStack stack(Item item) {
		return new ItemStack(item, 1, 0);
	}
	
	/**
	 * Every slot of the array holds the same ItemStack instance.
	 */
	private static Object[] amount(Item item, int amount) {
		ItemStack[] stacks = new ItemStack[amount];
		Arrays.fill(stacks, new ItemStack(item));
		return stacks;
	}
	
	private static Object[] amount(Block block, int amount) {
		ItemStack[] stacks = new ItemStack[amount];
		Arrays.fill(stacks, new ItemStack(block));
		return stacks;
	}
	
	/**
	 * Fills every slot with one shared Ingredient matching the item at the given meta. A shapeless
	 * recipe built from this array needs that many matching items, so amount 4 gives four slots.
	 */
	private static Ingredient[] amountData(Item item, int amount, int data) {
		Ingredient[] ingredients = new Ingredient[amount];
		Arrays.fill(ingredients, Ingredient.func_193369_a(new ItemStack(item, 1, data)));
		return ingredients;
	}
	
	private static Ingredient[] amountData(Block block, int amount, int data) {
		Ingredient[] ingredients = new Ingredient[amount];
		Arrays.fill(ingredients, Ingredient.func_193369_a(new ItemStack(block, 1, data)));
		return ingredients;
	}
	
	/**
	 * Group is null, the id comes from the output's name string, and the result is a single item.
	 */
	private static void shaped(Item output, Object ... params) {
		GameRegistry.addShapedRecipe(new ResourceLocation("improvedextraction", output.func_77658_a()), null, new ItemStack(output), params);
	}
	
	private static void shaped(Block output, Object ... params) {
		GameRegistry.addShapedRecipe(new ResourceLocation("improvedextraction", output.func_149739_a()), null, new ItemStack(output), params);
	}
	
	/**
	 * Unlike the Item and Block overloads, this keeps the given stack's own count and meta as the
	 * result.
	 */
	private static void shaped(ItemStack output, Object ... params) {
		GameRegistry.addShapedRecipe(new ResourceLocation("improvedextraction", output.func_77977_a()), null, output, params);
	}
	
	private static void shapeless(Item output, Ingredient ... inputs) {
		GameRegistry.addShapelessRecipe(new ResourceLocation("improvedextraction", output.func_77658_a()), null, new ItemStack(output), inputs);
	}
	
	private static void shapeless(Block output, Ingredient ... inputs) {
		GameRegistry.addShapelessRecipe(new ResourceLocation("improvedextraction", output.func_149739_a()), null, new ItemStack(output), inputs);
	}
	
	private static void shapeless(ItemStack output, Ingredient ... inputs) {
		GameRegistry.addShapelessRecipe(new ResourceLocation("improvedextraction", output.func_77977_a()), null, output, inputs);
	}
	
	/**
	 * The Item and Block outputs of these overloads are wrapped into single stacks, and ItemStack
	 * outputs are passed through as given.
	 */
	private static void smelting(Item input, Item output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(Item input, Block output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(Item input, ItemStack output, float xp) {
		GameRegistry.addSmelting(input, output, xp);
	}
	
	private static void smelting(Block input, Item output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(Block input, Block output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(Block input, ItemStack output, float xp) {
		GameRegistry.addSmelting(input, output, xp);
	}
	
	private static void smelting(ItemStack input, Item output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(ItemStack input, Block output, float xp) {
		GameRegistry.addSmelting(input, new ItemStack(output), xp);
	}
	
	private static void smelting(ItemStack input, ItemStack output, float xp) {
		GameRegistry.addSmelting(input, output, xp);
	}
	
	/**
	 * Three ingots across the top row and two handle items down the middle column.
	 */
	private static void addPickaxeRecipe(ItemPickaxe pickaxe, ItemStack stick, ItemStack material) {
		ModRecipes.shaped(pickaxe, "MMM", " S ", " S ",'M', material, 'S', stick);
	}
	
	/**
	 * The mirrored layout is a second recipe for the same axe, so it needs its own id, made by
	 * adding "_mirrored" to the same name.
	 */
	private static void addAxeRecipe(ItemAxe axe, ItemStack stick, ItemStack material) {
		ModRecipes.shaped(axe, "MM", "MS", " S", 'M', material, 'S', stick);
		GameRegistry.addShapedRecipe(new ResourceLocation("improvedextraction", axe.func_77658_a() + "_mirrored"), null, new ItemStack(axe), "MM", "SM", "S ", 'M', material, 'S', stick);
	}
	
	private static void addHoeRecipe(ItemHoe hoe, ItemStack stick, ItemStack material) {
		ModRecipes.shaped(hoe, "MM", " S", " S",'M', material, 'S', stick);
		// As with the axe, the mirrored hoe layout gets its own suffixed id.
		GameRegistry.addShapedRecipe(new ResourceLocation("improvedextraction", hoe.func_77658_a() + "_mirrored"), null, new ItemStack(hoe), "MM", "S ", "S ",'M', material, 'S', stick);
	}
	
	private static void addSwordRecipe(ItemSword sword, ItemStack stick, ItemStack material) {
		ModRecipes.shaped(sword, "M", "M", "S", 'M', material, 'S', stick);
	}
	
	private static void addSpadeRecipe(ItemSpade spade, ItemStack stick, ItemStack material) {
		ModRecipes.shaped(spade, "M", "S", "S",'M', material, 'S', stick);
	}
}
