/*
 * Exercises the mod's client side on a loaded client setup: every entity type held in EntityInit
 * must get a living-entity renderer that draws its whole model layer with its own texture, the
 * models must pose heads, legs and squid parts from animation inputs, the squid renderer must tilt
 * by its body rotations, and the config screen must edit, check and save the spread interval. Mobs
 * are made by reflection over EntityInit's public fields and drawn into a vertex consumer that
 * only records pose matrices. The config screen is opened through the mod's registered factory and
 * driven by typing into its first child and pressing a button found by its label.
 */
package com.example.bloodinfection999;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.core.init.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.registries.RegistryObject;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Renderers and models are looked up per entity type and cast without their type parameters, which
 * needs raw types and unchecked calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class ClientTest {
    // The exact line the config screen must draw after Done is pressed with text that is empty,
    // not a number, or outside 1 to 1200.
    static final String ERR = "Enter a number between 1 and 1200.";
    static ModLoader.LoadedMod mod;
    static ServerLevel level;
    static final Minecraft MC = Minecraft.getInstance();

    // Runs once before any test, so the loaded mod, the level and any config value a test changes
    // carry over into later tests.
    @BeforeAll
    static void load() throws Exception {
        mod = TestWorld.load(Dist.CLIENT);
        level = Launcher.flatWorld(1L, 1);
    }

    // One freshly created entity for each public field of EntityInit that holds a registry object
    // of an entity type; other fields are skipped, and f.get(null) reads them as static fields.
    static Map<EntityType<?>, Entity> mobs() throws Exception {
        Map<EntityType<?>, Entity> mobs = new LinkedHashMap<>();
        for (Field f : EntityInit.class.getFields()) {
            if (f.get(null) instanceof RegistryObject<?> o && o.get() instanceof EntityType<?> t) {
                mobs.put(t, t.m_20615_(level));
            }
        }
        return mobs;
    }

    // Renders the entity with its registered renderer at yaw 0 and partial tick 1 and returns one
    // copied pose matrix per emitted vertex, so the list size is the vertex count.
    static List<Matrix4f> draw(Entity e) {
        List<Matrix4f> poses = new ArrayList<>();
        VertexConsumer c = (p, a, b, d, f, g, h, l, o, r, gr, bl, al) -> poses.add(new Matrix4f(p));
        ((LivingEntityRenderer) mod.renderers().get(e.getType())).render((LivingEntity) e, 0, 1, new PoseStack(), c, 0);
        return poses;
    }

    // Reads a model part by field name; getDeclaredField searches only the model's own class, so a
    // part declared in a superclass throws NoSuchFieldException.
    static ModelPart part(EntityModel m, String name) throws Exception {
        Field f = m.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (ModelPart) f.get(m);
    }

    @Test
    void eachMobGetsARendererDrawingItsWholeLayerWithItsOwnTexture() throws Exception {
        // Posting this event on the mod bus collects the layer definitions the mod registers.
        var event = new EntityRenderersEvent.RegisterLayerDefinitions();
        mod.modBus().post(event);
        var mobs = mobs();
        assertEquals(9, mobs.size());
        assertEquals(mobs.keySet(), mod.renderers().keySet());
        mobs.forEach((type, e) -> {
            String path = type.getId().getPath();
            // Layer name is the id path, with "_model" added for ids ending in cat, villager or
            // golem: infected_cat maps to infected_cat_model, infected_pig to infected_pig, both
            // with layer "main".
            var layer = event.getDefinitions().get(new ModelLayerLocation(new ResourceLocation("bloodinfection999",
                    path.matches(".*(cat|villager|golem)") ? path + "_model" : path), "main"));
            List<Matrix4f> tree = new ArrayList<>();
            layer.bakeRoot().m_104306_(new PoseStack(), (p, a, b, d, f, g, h, l, o, r, gr, bl, al) -> tree.add(p), 0, 0, 1, 1, 1, 1);
            // Equal vertex counts mean the renderer draws every part of the baked layer and
            // nothing beyond it.
            assertEquals(tree.size(), draw(e).size(), path);
            ResourceLocation tex = ((EntityRenderer) mod.renderers().get(type)).m_5478_(e);
            assertEquals("textures/entity/" + path + ".png", tex.getPath());
            assertNotNull(getClass().getResource("/assets/" + tex.getNamespace() + "/" + tex.getPath()), path);
        });
    }

    @Test
    void modelsLookWalkAndTwitch() throws Exception {
        for (Entity e : mobs().values()) {
            EntityModel m = ((LivingEntityRenderer) mod.renderers().get(e.getType())).getModel();
            // The squid gets no limb swing, only an age of 10 ticks; its second teeth part must
            // mirror the first and its third tentacle must turn by -0.9 times the first.
            if (e instanceof InfectedSquidEntity) {
                m.m_6973_(e, 0, 0, 10, 0, 0);
                float teeth = part(m, "teeth1").f_104203_, arm = part(m, "tentacle1").f_104203_;
                assertTrue(teeth != 0 && arm != 0);
                assertEquals(-teeth, part(m, "teeth2").f_104203_, 1e-6);
                assertEquals(-0.9F * arm, part(m, "tentacle3").f_104203_, 1e-6);
                continue;
            }
            // Moving entity, full limb swing and a head yaw of 90 degrees: the head must turn by
            // PI/2 and the two front legs swing 1.4 in opposite directions.
            e.m_20334_(0.2, 0, 0);
            m.m_6973_(e, 0, 1, 0, 90, 0);
            String id = e.getType().getId().getPath();
            assertEquals(Math.PI / 2, part(m, "head").f_104204_, 1e-5, id);
            assertEquals(1.4F, part(m, "leg0").f_104203_, 1e-5, id);
            assertEquals(-1.4F, part(m, "leg1").f_104203_, 1e-5, id);
            // With no movement the chicken's legs must stay at zero even at full swing amount.
            if (id.equals("infected_chicken")) {
                e.m_20334_(0, 0, 0);
                m.m_6973_(e, 0, 1, 0, 0, 0);
                assertEquals(0, Math.abs(part(m, "leg0").f_104203_) + Math.abs(part(m, "leg1").f_104203_));
            }
        }
    }

    @Test
    void squidRendererTiltsByItsBodyRotations() throws Exception {
        InfectedSquidEntity squid = (InfectedSquidEntity) EntityInit.INFECTED_SQUID.get().m_20615_(level);
        Matrix4f flat = draw(squid).get(0);
        // Current and previous values are both set, so the drawing shows 90 whatever the
        // interpolation between them.
        squid.xBodyRot = squid.xBodyRotO = 90;
        Matrix4f tiltedX = draw(squid).get(0);
        squid.xBodyRot = squid.xBodyRotO = 0;
        squid.zBodyRot = squid.zBodyRotO = 90;
        assertNotEquals(flat, tiltedX);
        assertNotEquals(flat, draw(squid).get(0));
        assertNotEquals(tiltedX, draw(squid).get(0));
    }

    static Path file() {
        return ConfigTracker.configDir().resolve(ConfigTracker.INSTANCE.getConfigFileName("bloodinfection999", ModConfig.Type.COMMON));
    }

    // orElseThrow fails the test when the mod registered no config screen factory.
    static Screen open(Screen parent) {
        MC.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .orElseThrow().screenFunction().apply(MC, parent));
        return MC.getScreen();
    }

    static List<String> drawn(Screen s) {
        GuiGraphics g = new GuiGraphics();
        s.m_88315_(g, 0, 0, 0);
        return g.drawnStrings();
    }

    // Treats the first child as the edit box and presses every button whose label matches exactly.
    static void done(Screen s, String text, String button) {
        ((EditBox) s.children().get(0)).m_94144_(text);
        s.children().stream().filter(c -> c instanceof Button b && b.getMessage().getString().equals(button))
                .forEach(b -> ((Button) b).onPress());
    }

    @Test
    void configScreenShowsTheIntervalAndDoneSavesIt() throws Exception {
        // A value other than the default proves the field shows the current setting.
        BloodInfectionConfig.setSpreadIntervalTicks(321);
        Screen parent = new Screen(Component.m_237113_("Mods")) { };
        Screen s = open(parent);
        EditBox field = (EditBox) s.children().get(0);
        assertEquals("321", field.m_94155_());
        // The field keeps at most five characters.
        field.m_94144_("123456");
        assertEquals("12345", field.m_94155_());
        assertFalse(drawn(s).contains(ERR));
        done(s, "250", "Done");
        assertSame(parent, MC.getScreen());
        assertEquals(250, BloodInfectionConfig.getSpreadIntervalTicks());
        assertTrue(Files.readString(file()).contains("spreadIntervalTicks = 250"));
    }

    @Test
    void badInputKeepsTheScreenAndCancelSavesNothing() throws Exception {
        Screen parent = new Screen(Component.m_237113_("Mods")) { };
        int before = BloodInfectionConfig.getSpreadIntervalTicks();
        // Deleting the file first lets the last check show that neither rejected Done presses nor
        // Cancel wrote anything.
        Files.deleteIfExists(file());
        // 0 and 1201 lie just outside the accepted range of 1 to 1200.
        for (String bad : new String[] {"", "abc", "0", "1201"}) {
            Screen s = open(parent);
            done(s, bad, "Done");
            assertSame(s, MC.getScreen(), bad);
            assertTrue(drawn(s).contains(ERR), bad);
        }
        // 999 is valid, so only Cancel can explain that nothing changes.
        done(open(parent), "999", "Cancel");
        assertSame(parent, MC.getScreen());
        assertEquals(before, BloodInfectionConfig.getSpreadIntervalTicks());
        assertFalse(Files.exists(file()));
    }
}
