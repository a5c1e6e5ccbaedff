// Stand-in for Minecraft's Language: the translations read from each loaded namespace's en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    /**
     * One static table filled by load; Minecraft reads through Language.getInstance(), replaced
     * when the language changes.
     */
    private static final Map<String, String> ENTRIES = new HashMap<>();

    private Language() {
    }

    /** Reads assets/NAMESPACE/lang/en_us.json from the class path, when there is one. */
    public static void load(String namespace) {
        String path = "assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                Map<String, String> entries = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() {}.getType());
                ENTRIES.putAll(entries);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("could not read " + path, e);
        }
    }

    public static String getOrDefault(String key) {
        return ENTRIES.getOrDefault(key, key);
    }
}
