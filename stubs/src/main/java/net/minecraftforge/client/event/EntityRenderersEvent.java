// Stand-in for Forge's EntityRenderersEvent: the client events about entity models and renderers.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    /** Posted on the mod bus so mods can name the definition behind each model layer. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> suppliers = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
            suppliers.put(location, supplier);
        }

        public Map<ModelLayerLocation, LayerDefinition> getDefinitions() {
            Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
            suppliers.forEach((location, supplier) -> definitions.put(location, supplier.get()));
            return definitions;
        }
    }
}
