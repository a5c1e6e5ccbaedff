package com.example.bloodinfection999.common.blocks;

import net.minecraft.world.level.block.Block;

/**
 * Behaves exactly like a plain block; it exists as its own block class, the form the infection
 * gives to planks.
 */
public class InfectedPlanksBlock extends Block {

    /**
     * No overrides; all behaviour comes from the properties it is given.
     */
    public InfectedPlanksBlock(Properties pProperties) {
        super(pProperties);
    }
}
