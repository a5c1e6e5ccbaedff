package com.example.bloodinfection999.common.blocks;

import net.minecraft.world.level.block.Block;

/**
 * Behaves exactly like a plain block; it exists as its own block class, the form the infection
 * gives to logs.
 */
public class InfectedLogBlock extends Block {

    /**
     * No overrides; all behaviour comes from the properties it is given.
     */
    public InfectedLogBlock(Properties pProperties) {
        super(pProperties);
    }
}
