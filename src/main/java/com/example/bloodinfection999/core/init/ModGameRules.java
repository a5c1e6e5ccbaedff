/*
 * Creates a boolean game rule named doInfectionSpread in the UPDATES category, defaulting to true.
 * The EventBusSubscriber annotation makes Forge load this class at startup, which runs the static
 * initializer and registers the rule even though the class has no handlers.
 */
package com.example.bloodinfection999.core.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bloodinfection999")
public class ModGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> RULE_DO_INFECTION_SPREAD =
            GameRules.m_46189_(
                    "doInfectionSpread",                  // key
                    GameRules.Category.UPDATES,           // category in GUI
                    GameRules.BooleanValue.m_46250_(true) // default value = true
            );
}
