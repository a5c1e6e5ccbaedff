/*
 * Runs the mod's mobs and effects in a test world tick by tick: attributes, target choice and
 * revenge, infection from hits, effect stages, toxin damage, conversion of killed animals, drops
 * and left blocks, screeching, fire, water, the villager's delayed explosion and the squid's
 * habits. Each test builds a fresh world, places entities with add(), advances it with tick() and
 * replaces its random source with roll() so chance-based outcomes repeat. Results are read from
 * the world's recorded sounds, particles, entity list and block states.
 */
package com.example.bloodinfection999;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.entity.*;
import com.example.bloodinfection999.core.init.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class InfectedMobTest {
    /**
     * Each infected entity type paired with the attribute builder its entity class declares,
     * compared attribute by attribute in the first test.
     */
    private static final Map<RegistryObject<? extends EntityType<? extends LivingEntity>>, Supplier<AttributeSupplier.Builder>> MOBS = Map.of(
            EntityInit.INFECTED_CHICKEN, InfectedChickenEntity::createAttributes, EntityInit.INFECTED_PIG, InfectedPigEntity::createAttributes,
            EntityInit.INFECTED_SHEEP, InfectedSheepEntity::createAttributes, EntityInit.INFECTED_COW, InfectedCowEntity::createAttributes,
            EntityInit.INFECTED_VILLAGER, InfectedVillagerEntity::createAttributes, EntityInit.INFECTED_BUNNY, InfectedBunnyEntity::createAttributes,
            EntityInit.INFECTED_CAT, InfectedCatEntity::createAttributes, EntityInit.INFECTED_SQUID, InfectedSquidEntity::createAttributes,
            EntityInit.INFECTED_IRON_GOLEM, InfectedIronGolemEntity::createAttributes);
    private ServerLevel l;

    private <T extends Entity> T add(EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(l);
        e.m_7678_(x, y, z, 0, 0);
        l.m_7967_(e);
        return e;
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) {
            l.tick();
        }
    }

    /**
     * Replaces the world's random source with TestWorld.fixed built from these two numbers; later
     * random outcomes depend on both.
     */
    private void roll(float roll, int index) {
        l.f_46441_ = TestWorld.fixed(roll, index);
    }

    private DamageSource hit(LivingEntity by) {
        return l.damageSources().m_269333_(by);
    }

    private DamageSource magic() {
        return l.damageSources().m_269425_();
    }

    private long heard(SoundEvent sound) {
        return l.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    /**
     * Sums stack counts over all item entities holding the item, so two drops of one and two give
     * 3.
     */
    private int dropped(Item item) {
        return l.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_41720_() == item)
                .mapToInt(e -> ((ItemEntity) e).getItem().getCount()).sum();
    }

    /**
     * Matches only the plain infected block, not the infected log, planks or grass.
     */
    private boolean infected(int x, int y, int z) {
        return l.m_8055_(new BlockPos(x, y, z)).m_60713_(BlockInit.INFECTED_BLOCK.get());
    }

    private Player player(GameType mode, double x, double y, double z) {
        Player p = new Player(l);
        p.setGameMode(mode);
        p.m_7678_(x, y, z, 0, 0);
        l.m_7967_(p);
        return p;
    }

    @Test
    void eachMobGetsTheAttributesOfItsCreateAttributes() throws Exception {
        l = TestWorld.world();
        MOBS.forEach((type, attributes) -> {
            LivingEntity mob = type.get().m_20615_(l);
            // Four attributes are compared between the freshly created mob and the default of its
            // builder.
            for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22277_)) {
                assertEquals(attributes.get().m_22265_().getValue(a), mob.getAttributeValue(a), type.getId() + " " + a.id());
            }
        });
    }

    @Test
    void huntsTheNearestValidTargetRepathsAndStrikes() throws Exception {
        l = TestWorld.world();
        // The infected pig at distance 1 and the creative and spectator players, also at distance
        // 1, are nearer than the cow at 3, and the villager at 6 is farther; the cow must still be
        // chosen, so none of the three nearer ones counts as a target.
        roll(0.5F, 0);
        InfectedChickenEntity chicken = add(EntityInit.INFECTED_CHICKEN.get(), 0.5, 1, 0.5);
        add(EntityType.VILLAGER, 6.5, 1, 0.5);
        Cow cow = add(EntityType.COW, 3.5, 1, 0.5);
        InfectedPigEntity pig = add(EntityInit.INFECTED_PIG.get(), -0.5, 1, 0.5);
        player(GameType.CREATIVE, 0.5, 1, 1.5);
        player(GameType.SPECTATOR, 1.5, 1, 0.5);
        tick(1);
        assertSame(cow, chicken.m_5448_());
        pig.m_6469_(magic(), 100); // else it strikes the cow too
        roll(0.5F, 9);
        // With this random source the path to the moved cow must be recomputed exactly on the
        // fourth tick and then on the sixth, not a tick earlier.
        for (int wait : new int[] {4, 6}) {
            cow.m_7678_(0.5, 1, wait + 2.5, 0, 0);
            tick(wait - 1);
            assertNotEquals(wait + 2.5, chicken.m_21573_().getDestination().f_82481_);
            tick(1);
            assertEquals(wait + 2.5, chicken.m_21573_().getDestination().f_82481_);
        }
        tick(30);
        assertSame(chicken, cow.m_21188_());
    }

    @Test
    void takesRevengeOnlyOnUninfectedAttackers() throws Exception {
        l = TestWorld.world();
        roll(0.5F, 1);
        InfectedPigEntity pig = add(EntityInit.INFECTED_PIG.get(), 0.5, 1, 0.5);
        Cow cow = add(EntityType.COW, 3.5, 1, 0.5);
        tick(1);
        // The attacking chicken is infected, so the pig must take no revenge on it.
        pig.m_6469_(hit(EntityInit.INFECTED_CHICKEN.get().m_20615_(l)), 1);
        tick(1);
        assertNull(pig.m_5448_());
        pig.m_6469_(hit(cow), 1);
        tick(1);
        assertSame(cow, pig.m_5448_());
    }

    @Test
    void infectedHitsInfectOneInTenWithoutRefreshAndSquishInfectedTargets() throws Exception {
        l = TestWorld.world();
        // The first hit by an infected chicken under roll 0.15 and the player's hit under 0.05
        // must both leave the cow uninfected; only the next infected hit under 0.05 infects it.
        roll(0.15F, 1);
        Cow cow = add(EntityType.COW, 0.5, 1, 0.5);
        InfectedPigEntity pig = EntityInit.INFECTED_PIG.get().m_20615_(l);
        InfectedChickenEntity chicken = EntityInit.INFECTED_CHICKEN.get().m_20615_(l);
        cow.m_6469_(hit(chicken), 1);
        roll(0.05F, 1);
        cow.m_6469_(hit(new Player(l)), 1);
        assertFalse(cow.m_21023_(EffectInit.INFECTED.get()));
        cow.m_6469_(hit(chicken), 1);
        tick(5);
        cow.m_6469_(hit(chicken), 1);
        // Five ticks after it was applied the effect shows 1195 remaining at amplifier 0, so the
        // further infected hit did not restart its countdown.
        MobEffectInstance infection = cow.m_21124_(EffectInit.INFECTED.get());
        assertEquals(List.of(1195, 0), List.of(infection.m_19557_(), infection.getAmplifier()));
        // An infected target cannot catch the infection; the squish sound count must reach one by
        // the magic hit and two after the last hit by the cow.
        pig.m_6469_(hit(chicken), 1);
        assertFalse(pig.m_21023_(EffectInit.INFECTED.get()));
        tick(19);
        pig.m_6469_(hit(cow), 1);
        tick(1);
        pig.m_6469_(magic(), 1);
        assertEquals(1, heard(SoundInit.INFECTED_SQUISH.get()));
        pig.m_6469_(hit(cow), 1);
        assertEquals(2, heard(SoundInit.INFECTED_SQUISH.get()));
    }

    @Test
    void infectionBecomesStageTwoWhichKeepsNauseaThenKillsAndLeavesABlock() throws Exception {
        l = TestWorld.world();
        roll(0.5F, 1);
        Cow cow = add(EntityType.COW, 0.5, 1, 0.5);
        // A three-tick first stage turns into amplifier 1 for 2400 ticks; the cow must still live
        // with nausea on tick 2399 and die on tick 2400, leaving an infected block where it stood.
        cow.m_7292_(new MobEffectInstance(EffectInit.INFECTED.get(), 3));
        tick(3);
        MobEffectInstance stage = cow.m_21124_(EffectInit.INFECTED.get());
        assertEquals(List.of(2400, 1), List.of(stage.m_19557_(), stage.getAmplifier()));
        tick(2399);
        assertTrue(cow.m_6084_() && cow.m_21023_(MobEffects.f_19604_));
        tick(1);
        assertFalse(cow.m_6084_());
        assertTrue(infected(0, 1, 0));
    }

    @Test
    void toxinHurtsEveryTwentyTicksShiftedByTheAmplifier() throws Exception {
        l = TestWorld.world();
        Cow weak = add(EntityType.COW, 0.5, 1, 0.5), strong = add(EntityType.COW, 3.5, 1, 0.5);
        // Over 40 ticks amplifier 0 costs 2 health and amplifier 2 costs 8.
        weak.m_7292_(new MobEffectInstance(EffectInit.INFECTION_TOXIN.get(), 40, 0));
        strong.m_7292_(new MobEffectInstance(EffectInit.INFECTION_TOXIN.get(), 40, 2));
        tick(40);
        assertEquals(weak.getMaxHealth() - 2, weak.getHealth());
        assertEquals(strong.getMaxHealth() - 8, strong.getHealth());
    }

    @Test
    void killedAnimalsComeBackInfectedAndDyingInfectedLeaveFleshAndABlock() throws Exception {
        l = TestWorld.world();
        roll(0.5F, 1);
        DamageSource byInfected = hit(EntityInit.INFECTED_COW.get().m_20615_(l));
        Map<EntityType<?>, RegistryObject<? extends EntityType<?>>> forms = Map.of(EntityType.CHICKEN, EntityInit.INFECTED_CHICKEN,
                EntityType.PIG, EntityInit.INFECTED_PIG, EntityType.SHEEP, EntityInit.INFECTED_SHEEP, EntityType.COW, EntityInit.INFECTED_COW,
                EntityType.VILLAGER, EntityInit.INFECTED_VILLAGER, EntityType.RABBIT, EntityInit.INFECTED_BUNNY,
                EntityType.CAT, EntityInit.INFECTED_CAT, EntityType.SQUID, EntityInit.INFECTED_SQUID);
        // Victims stand two blocks apart from x -8, so no two share a block or an infected block
        // below them.
        int x = -8;
        for (var form : forms.entrySet()) {
            LivingEntity victim = (LivingEntity) add(form.getKey(), x + 0.5, 1, 0.5);
            victim.m_6469_(byInfected, 100);
            // The infected form is expected to be the newest entity in the world, at the victim's
            // block position.
            Entity back = l.getEntities().get(l.getEntities().size() - 1);
            assertSame(form.getValue().get(), back.getType());
            assertEquals(victim.m_20183_(), back.m_20183_());
            // The squid is the only victim exempt from leaving an infected block under it.
            assertTrue(victim instanceof Squid || infected(x, 0, 0), victim.getType().toString());
            x += 2;
        }
        // Two infected pigs die by magic under rolls 0.3 and 0.45: together they drop 3 flesh, and
        // only the one at y 1 leaves an infected block, the one at y 3 none.
        roll(0.3F, 2);
        add(EntityInit.INFECTED_PIG.get(), 6.5, 1, 6.5).m_6469_(magic(), 100);
        roll(0.45F, 2);
        add(EntityInit.INFECTED_PIG.get(), -5.5, 3, 6.5).m_6469_(magic(), 100);
        assertEquals(3, dropped(ItemInit.INFECTED_FLESH.get()));
        assertTrue(infected(6, 1, 6));
        assertFalse(infected(-6, 3, 6));
    }

    @Test
    void toxinDeathConvertsWithoutTheBlockAndNeverASquid() throws Exception {
        l = TestWorld.world();
        roll(0.5F, 1);
        Cow cow = add(EntityType.COW, 0.5, 1, 0.5);
        Squid squid = add(EntityType.SQUID, 4.5, 1, 0.5);
        for (LivingEntity victim : List.of(cow, squid)) {
            victim.m_7292_(new MobEffectInstance(EffectInit.INFECTION_TOXIN.get(), 20));
            victim.setHealth(1);
        }
        // This cow dies by magic, not by the toxin, and must not convert.
        add(EntityType.COW, -3.5, 1, 0.5).m_6469_(magic(), 100);
        tick(1);
        // Cow, squid and magic-killed cow plus one infected cow make four entities; the squid does
        // not convert and the converted cow leaves no infected block.
        assertEquals(4, l.getEntities().size());
        Entity back = l.getEntities().get(3);
        assertSame(EntityInit.INFECTED_COW.get(), back.getType());
        assertEquals(cow.m_20183_(), back.m_20183_());
        assertFalse(infected(0, 0, 0));
    }

    @Test
    void infectedMobsScreechNearPlayersBurnHarderAndWalkOnWater() throws Exception {
        l = TestWorld.world();
        roll(0.2F, 1);
        List<LivingEntity> mobs = new ArrayList<>();
        int x = -8;
        for (var type : MOBS.keySet()) {
            mobs.add(add(type.get(), x + 0.5, 1, 0.5));
            x += 2;
        }
        // The chicken on stone at y 30 is far above the player at y 1; exactly nine screeches on
        // tick 201, none before, means only the nine mobs on the ground row screech.
        l.m_46597_(new BlockPos(0, 29, 0), Blocks.f_50069_.m_49966_());
        add(EntityInit.INFECTED_CHICKEN.get(), 0.5, 30, 0.5);
        player(GameType.CREATIVE, 0.5, 1, 4.5);
        tick(200);
        assertEquals(0, heard(SoundInit.INFECTED_SCREECH.get()));
        tick(1);
        assertEquals(9, heard(SoundInit.INFECTED_SCREECH.get()));
        mobs.forEach(mob -> mob.setSecondsOnFire(1));
        tick(1);
        for (LivingEntity mob : mobs) {
            boolean furry = mob instanceof InfectedBunnyEntity || mob instanceof InfectedCatEntity;
            // One tick of burning costs 4 health, except that the bunny and the cat lose none.
            assertEquals(mob.getMaxHealth() - (furry ? 0 : 4), mob.getHealth(), mob.getType().toString());
            l.m_46597_(mob.m_20183_().m_7495_(), Blocks.WATER.m_49966_());
        }
        tick(3);
        for (LivingEntity mob : mobs) {
            // Water under every mob: after three ticks each keeps y 1.0 except the squid.
            assertEquals(!(mob instanceof InfectedSquidEntity), mob.m_20186_() == 1.0, mob.getType().toString());
            mob.m_7678_(mob.m_20185_(), 0.5, mob.m_20189_(), 0, 0);
            // Inside the water at y 0.5 each mob's speed is half its movement speed attribute.
            assertEquals(mob.getAttributeValue(Attributes.f_22279_) / 2, mob.m_6113_(), 1e-6);
        }
    }

    @Test
    void villagerExplodesTenTicksAfterDeathSparingInfectedAndGolemDropsIngots() throws Exception {
        l = TestWorld.world();
        roll(0.2F, 1);
        InfectedVillagerEntity villager = add(EntityInit.INFECTED_VILLAGER.get(), 0.5, 1, 0.5);
        Cow near = add(EntityType.COW, 2.5, 1, 0.5), far = add(EntityType.COW, 6.5, 1, 0.5);
        InfectedPigEntity pig = add(EntityInit.INFECTED_PIG.get(), -1.5, 1, 0.5);
        villager.m_6710_(near); // a dying villager neither walks nor strikes
        // The villager dies now but must stay silent and leave no block through the next nine
        // ticks, even when hit again.
        villager.m_6469_(magic(), 100);
        tick(9);
        villager.m_6469_(magic(), 100);
        assertTrue(l.sounds.isEmpty() && !infected(0, 1, 0));
        tick(1);
        // On the tenth tick one explosion sound and particles come; the cow 2 blocks away loses 6
        // health, the one 6 away loses none, and the infected pig is spared.
        assertEquals(1, heard(SoundEvents.f_11913_));
        assertFalse(l.particles.isEmpty());
        assertEquals(List.of(near.getMaxHealth() - 6, far.getMaxHealth(), pig.getMaxHealth()), List.of(near.getHealth(), far.getHealth(), pig.getHealth()));
        assertTrue(infected(0, 1, 0));
        roll(0.3F, 2);
        // Under roll 0.3 this villager leaves its block at once, with no ticks in between.
        add(EntityInit.INFECTED_VILLAGER.get(), -5.5, 1, -5.5).m_6469_(magic(), 100);
        assertTrue(infected(-6, 1, -6));
        // The two golems, killed under rolls 0.05 and 0.15, must drop 3 ingots in all.
        roll(0.05F, 2);
        add(EntityInit.INFECTED_IRON_GOLEM.get(), 4.5, 1, 4.5).m_6469_(magic(), 1000);
        roll(0.15F, 2);
        add(EntityInit.INFECTED_IRON_GOLEM.get(), -4.5, 1, 4.5).m_6469_(magic(), 1000);
        assertEquals(3, dropped(ItemInit.INFECTED_INGOT.get()));
        roll(0.2F, 1);
        Player killer = player(GameType.SURVIVAL, 8.5, 1, -8.5);
        InfectedVillagerEntity killed = add(EntityInit.INFECTED_VILLAGER.get(), 8.5, 1, -6.5);
        List<DamageSource> deaths = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent e) -> {
            if (e.getEntity() == killed) {
                deaths.add(e.getSource());
            }
        });
        killed.m_6469_(hit(killer), 100);
        tick(10);
        // The death event fired ten ticks later must still name the player who landed the killing
        // hit.
        assertSame(killer, deaths.get(0).m_7639_()); // the delayed death keeps its killer
    }

    @Test
    void squidSeeksWaterTiltsIsSlowOnLandAndBreathesUnderWater() throws Exception {
        l = TestWorld.world();
        roll(0.5F, 1);
        // A two-block water column for one squid; the other stands on dry ground 4 blocks away.
        l.m_46597_(new BlockPos(0, 1, 0), Blocks.WATER.m_49966_());
        l.m_46597_(new BlockPos(0, 2, 0), Blocks.WATER.m_49966_());
        InfectedSquidEntity in = add(EntityInit.INFECTED_SQUID.get(), 0.5, 1, 0.5), out = add(EntityInit.INFECTED_SQUID.get(), 4.5, 1, 0.5);
        tick(400);
        assertEquals(in.getMaxHealth(), in.getHealth());
        // In water zBodyRot grows 0.06283186 per tick, about 25.13 after 400 ticks, while xBodyRot
        // stays 0.
        assertEquals(400 * 0.06283186F, in.zBodyRot, 0.01);
        assertEquals(0, in.xBodyRot, 1e-4);
        // On land xBodyRot closes 2 percent of its gap to -90 each tick: -90 times (1 - 0.98^400),
        // about -89.97.
        assertEquals(-90 * (1 - Math.pow(0.98, 400)), out.xBodyRot, 0.01);
        double speed = in.getAttributeValue(Attributes.f_22279_);
        assertEquals(speed / 2, in.m_6113_(), 1e-6);
        // Speed in water is half the attribute, on land a sixteenth.
        assertEquals(speed / 16, out.m_6113_(), 1e-6);
        // The water block must score higher as a walk target than the dry block.
        assertTrue(in.m_5610_(in.m_20183_(), l) > out.m_5610_(out.m_20183_(), l));
    }
}
