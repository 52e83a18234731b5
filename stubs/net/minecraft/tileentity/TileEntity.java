// Stand-in for the host (Minecraft 1.12.2 with Forge): data kept with a block, saved under its registered id.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    /**
     * Tile entity classes by their save id, filled by GameRegistry.registerTileEntity.
     */
    public static final Map<String, Class<? extends TileEntity>> field_190562_f = new LinkedHashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        String id = null;
        for (Map.Entry<String, Class<? extends TileEntity>> entry : field_190562_f.entrySet())
            if (entry.getValue() == getClass())
                id = entry.getKey();
        if (id == null)
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    /**
     * Creates the tile entity saved in tag, by its id.
     */
    public static TileEntity func_190200_a(World world, NBTTagCompound tag) {
        try {
            // A missing id throws NullPointerException and a failed construction
            // IllegalStateException; Minecraft logs either and returns null.
            TileEntity tileEntity = field_190562_f.get(tag.func_74779_i("id")).newInstance();
            tileEntity.func_145834_a(world);
            tileEntity.func_145839_a(tag);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    public NBTTagCompound getTileData() {
        // Forge keeps and saves one compound per tile entity; here each call gives a fresh one, so
        // writes to it are lost.
        return new NBTTagCompound();
    }

    public int func_145832_p() {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }

    /**
     * Minecraft marks the chunk changed here; this stub does nothing.
     */
    public void func_70296_d() {
    }
}
