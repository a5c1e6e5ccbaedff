// Stand-in for Minecraft's Inventory: a player's 36 item slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public Inventory(Player player) {
    }

    /** Merges into stacks of the same item, then fills empty slots; false if any of the stack is left. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Item item = stack.m_41720_();
        for (ItemStack slot : items) {
            // Matches by item alone; the game also needs equal tags and tries the selected slot
            // first.
            if (!slot.m_41619_() && slot.m_41720_() == item) {
                int moved = Math.min(stack.getCount(), item.getMaxStackSize() - slot.getCount());
                if (moved > 0) {
                    slot.setCount(slot.getCount() + moved);
                    stack.m_41774_(moved);
                    if (stack.m_41619_()) {
                        return true;
                    }
                }
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    /**
     * Gives 36 here; the game's count also includes the armour and offhand slots.
     */
    public int getContainerSize() {
        return items.size();
    }

    public int countItem(Item item) {
        int count = 0;
        for (ItemStack slot : items) {
            if (slot.m_41720_() == item) {
                count += slot.getCount();
            }
        }
        return count;
    }
}
