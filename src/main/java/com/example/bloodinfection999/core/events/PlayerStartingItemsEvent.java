package com.example.bloodinfection999.core.events;

import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.ItemInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bloodinfection999")
public class PlayerStartingItemsEvent {

    /**
     * Stored in the persisted sub-tag of the player's persistent data, which is kept across respawns,
     * so starter items are given once per player, not once per login.
     */
    private static final String STARTER_ITEMS_GIVEN_TAG = "bloodinfection999.starter_items_given";

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);

        if (!persisted.m_128471_(STARTER_ITEMS_GIVEN_TAG)) {
            player.m_150109_().m_36054_(new ItemStack(BlockInit.INFECTED_BLOCK.get()));
            player.m_150109_().m_36054_(new ItemStack(ItemInit.STARTER_PAPER.get()));
            // The flag is set after both items are handed over; a full inventory still sets it.
            persisted.m_128379_(STARTER_ITEMS_GIVEN_TAG, true);
            player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
        }
    }
}
