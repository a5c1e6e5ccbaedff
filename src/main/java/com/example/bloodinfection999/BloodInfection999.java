/*
 * Bootstraps the mod on the mod event bus: the constructor attaches each deferred register,
 * registers the config and, on the client only, the config screen, then queues brewing recipes for
 * common setup and subscribes the game-event handlers to the Forge bus.
 */
package com.example.bloodinfection999;

import com.example.bloodinfection999.client.ClientConfigRegistration;
import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.recipes.BrewingRecipes;
import com.example.bloodinfection999.core.events.ModEvents;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.example.bloodinfection999.core.init.SoundInit;
import com.example.bloodinfection999.core.init.WorldGenInit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/* ====================== 主模组类 ====================== */
@Mod("bloodinfection999")
public class BloodInfection999 {
    public static final Logger LOGGER = LogManager.getLogger();

    public static final String MOD_ID = "bloodinfection999";

    public BloodInfection999() {
        // The registers must be attached here during construction, before the bus fires its
        // registry events, or their entries are never created.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // 注册物品
        ItemInit.ITEMS.register(modEventBus);
        // 注册方块
        BlockInit.BLOCKS.register(modEventBus);
        // 注册药水效果
        EffectInit.EFFECTS.register(modEventBus);
        // 注册实体
        EntityInit.ENTITY_TYPES.register(modEventBus);
        // 注册自定义声音
        SoundInit.SOUND_EVENTS.register(modEventBus);
        // 注册自定义世界生成特性 
        WorldGenInit.FEATURES.register(modEventBus);
        // 注册创造模式标签页
        CreativeTabInit.CREATIVE_MODE_TABS.register(modEventBus);

        // 注册配置
        BloodInfectionConfig.register();
        // 注册客户端配置屏幕
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientConfigRegistration::register);
        // 注册通用设置事件监听器
        modEventBus.addListener(this::setup);

        // 游戏事件总线
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
    }

    /**
     * Common setup fires after registration has finished, so recipe code run here can resolve
     * registered items and effects.
     */
    private void setup(final FMLCommonSetupEvent event) {
        BrewingRecipes.registerRecipes();
    }
}
