/*
 * Declares the model-layer keys for the infected mobs, each a resource location in the mod
 * namespace paired with the layer name "main". A key only gets geometry once a builder is
 * registered against it in the client.events ClientEvents class, where several keys share one
 * builder.
 */
package com.example.bloodinfection999.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    /**
     * Each path is the lowercase mob name, which keeps the keys unique within the namespace; two
     * keys with the same path and layer name would denote the same layer.
     */
    public static final ModelLayerLocation INFECTED_CHICKEN_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_chicken"), "main");
    public static final ModelLayerLocation INFECTED_PIG_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_pig"), "main");
    public static final ModelLayerLocation INFECTED_SHEEP_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_sheep"), "main");
    public static final ModelLayerLocation INFECTED_COW_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_cow"), "main");
    public static final ModelLayerLocation INFECTED_VILLAGER_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_villager"), "main");
    public static final ModelLayerLocation INFECTED_BUNNY_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_bunny"), "main");
    public static final ModelLayerLocation INFECTED_CAT_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_cat"), "main");
    public static final ModelLayerLocation INFECTED_BAT_LAYER = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_bat"), "main");

    public static final ModelLayerLocation INFECTED_IRON_GOLEM_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_iron_golem"), "main");

    public static final ModelLayerLocation INFECTED_SQUID_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_squid"), "main");

    /**
     * These _NEW_ keys use paths ending in _model, which makes them layers distinct from the plain
     * keys above, even where the same builder backs both, as for the villager, cat and iron golem.
     */
    public static final ModelLayerLocation INFECTED_VILLAGER_NEW_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_villager_model"), "main");

    public static final ModelLayerLocation INFECTED_CAT_NEW_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_cat_model"), "main");

    public static final ModelLayerLocation INFECTED_BAT_NEW_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_bat_model"), "main");

    public static final ModelLayerLocation INFECTED_IRON_GOLEM_NEW_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("bloodinfection999", "infected_iron_golem_model"), "main");

}
