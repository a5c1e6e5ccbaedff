// The stand-in's launcher: plays the host's part (load the mod, open a small flat world, log a player in, run it) and prints what happened.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    private Launcher() {
    }

    /** Arguments: the side (server or client) and the number of ticks to run (200 by default). */
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
        ModLoader.LoadedMod mod = ModLoader.load(dist);
        System.out.println("Loaded " + mod.modId() + " on " + dist);
        for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            System.out.println("  " + registry.getRegistryKey().location().getPath() + ": "
                    + registry.getKeys().stream().filter(id -> id.getNamespace().equals(mod.modId())).toList());
        }
        mod.tabContents().forEach((key, stacks) -> System.out.println("  tab " + key.location() + ": " + stacks.size() + " entries"));
        if (dist == Dist.CLIENT) {
            mod.renderers().forEach((type, renderer) -> System.out.println("  renderer " + type.getId() + ": " + renderer.getClass().getSimpleName()));
            Minecraft minecraft = Minecraft.getInstance();
            ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                    .ifPresent(factory -> minecraft.m_91152_(factory.screenFunction().apply(minecraft, null)));
            GuiGraphics graphics = new GuiGraphics();
            minecraft.getScreen().m_88315_(graphics, 0, 0, 0.0F);
            System.out.println("  config screen drew: " + graphics.drawnStrings());
        }

        ServerLevel level = flatWorld(999L, 8);
        MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent event) -> System.out.println("  tick " + level.m_46467_() + ": "
                + describe(event.getEntity()) + " died of " + event.getSource()));
        Player player = new Player(level);
        player.setPos(0.5, 1.0, 0.5);
        level.placeNewPlayer(player);
        System.out.println("Player logged in with: " + inventory(player));

        // The starter kit asks the player to place its block: it goes on the ground beside them.
        for (int slot = 0; slot < player.m_150109_().getContainerSize(); slot++) {
            ItemStack stack = player.m_150109_().getItem(slot);
            if (stack.m_41720_() instanceof BlockItem blockItem) {
                // The block is set straight into the level and one item is taken, with no check
                // that the block can stand there and no place event, as the game's block placing
                // would have.
                level.m_46597_(new BlockPos(-2, 1, 2), blockItem.getBlock().m_49966_());
                stack.m_41774_(1);
                System.out.println("Player placed " + ForgeRegistries.BLOCKS.getKey(blockItem.getBlock()) + " at -2 1 2");
            }
        }
        spawn(level, EntityType.COW, -5.5, -5.5);
        spawn(level, ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation(mod.modId(), "infected_pig")), 6.5, 6.5);

        System.out.println("Running " + ticks + " ticks");
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        Map<String, Integer> sounds = new TreeMap<>();
        level.sounds.forEach(s -> sounds.merge(s.sound().toString(), 1, Integer::sum));
        System.out.println("After " + level.m_46467_() + " ticks:");
        System.out.println("  the mod's blocks in the world: " + level.countBlocks(mod.modId()));
        System.out.println("  sounds played: " + sounds);
        level.getEntities().forEach(e -> System.out.println("  " + describe(e)));
    }

    /** A flat world: stone, two layers of dirt and grass on top at y 0, from -radius to radius. */
    public static ServerLevel flatWorld(long seed, int radius) {
        ServerLevel level = new ServerLevel(seed);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.m_46597_(new BlockPos(x, -3, z), Blocks.f_50069_.m_49966_());
                level.m_46597_(new BlockPos(x, -2, z), Blocks.f_50493_.m_49966_());
                level.m_46597_(new BlockPos(x, -1, z), Blocks.f_50493_.m_49966_());
                level.m_46597_(new BlockPos(x, 0, z), Blocks.f_50440_.m_49966_());
            }
        }
        return level;
    }

    private static void spawn(Level level, EntityType<?> type, double x, double z) {
        Entity entity = type.m_20615_(level);
        entity.m_7678_(x, 1.0, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        System.out.println("Spawned " + describe(entity));
    }

    private static String describe(Entity entity) {
        String health = entity instanceof LivingEntity living ? " health " + living.getHealth() : "";
        return entity.getType().getId() + String.format(" at %.1f %.1f %.1f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) + health;
    }

    private static String inventory(Player player) {
        StringBuilder items = new StringBuilder();
        for (int slot = 0; slot < player.m_150109_().getContainerSize(); slot++) {
            ItemStack stack = player.m_150109_().getItem(slot);
            if (!stack.m_41619_()) {
                items.append(stack.getCount()).append(' ').append(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).append(' ');
            }
        }
        return items.toString().trim();
    }
}
