/*
 * Builds the codex content from a JSON resource on the client. load looks up the file for each
 * language code in turn, and parse walks the tree from categories to entries to pages, creating
 * immutable records, while icon turns item ids into one-item stacks. Required members such as the
 * arrays and the titles are read without checks, so a malformed file throws inside load. load logs
 * the error and moves on to the next code. If no file yields a book, a placeholder with no
 * categories is returned.
 */
package com.zaltevio.grimsoul.client.guide;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltevio.grimsoul.GrimSoul;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.ItemStack;

/** The Grim Soul Codex's content, loaded from the JSON resource
 * {@code assets/grimsoul/guide/<locale>.json} so text, icons and recipe pages stay
 * data-driven. The selected locale is tried first, then {@code en_us}.
 */

public final class GuideBook {

    /**
     * recipe is present only when the page object has a "recipe" id that parses.
     */
    public record Page(String text, Optional<ResourceLocation> recipe) {
    }

    public record Entry(String title, ItemStack icon, List<Page> pages) {
    }

    public record Category(String title, ItemStack icon, String description,
            List<Entry> entries) {
    }

    public final String title;
    public final String intro;
    /**
     * Holds the list built by parse, or an empty List.of() for the placeholder.
     */
    public final List<Category> categories;

    private GuideBook(String title, String intro, List<Category> categories) {
        this.title = title;
        this.intro = intro;
        this.categories = categories;
    }

    /** Loads the selected language's guide with {@code en_us} fallback. */
    public static GuideBook load() {
        Minecraft mc = Minecraft.getInstance();
        String language = mc.getLanguageManager().getSelected();
        for (String code : new String[] {language, "en_us"}) {
            ResourceLocation file = ResourceLocation.fromNamespaceAndPath("grimsoul",
                    "guide/" + code + ".json");
            Optional<Resource> resource = mc.getResourceManager().getResource(file);
            // An absent file is skipped without logging; only read and parse failures are logged.
            if (resource.isEmpty()) continue;
            try (Reader reader = resource.get().openAsReader()) {
                return parse(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (Exception exception) {
                GrimSoul.LOGGER.error("Could not read the Grim Soul Codex from {}",
                        file, exception);
            }
        }
        return new GuideBook("Grim Soul Codex",
                "The guide could not be loaded.", List.of());
    }

    private static GuideBook parse(JsonObject root) {
        List<Category> categories = new ArrayList<>();
        // Gson's getAsJsonArray yields null for a missing key, so iterating it throws, and load
        // then rejects the whole file.
        for (JsonElement categoryElement : root.getAsJsonArray("categories")) {
            JsonObject categoryObject = categoryElement.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement entryElement : categoryObject.getAsJsonArray("entries")) {
                JsonObject entryObject = entryElement.getAsJsonObject();
                List<Page> pages = new ArrayList<>();
                JsonArray pageArray = entryObject.getAsJsonArray("pages");
                for (JsonElement pageElement : pageArray) {
                    // A bare string is shorthand for a text-only page; the object form may carry
                    // "text", "recipe" or both.
                    if (pageElement.isJsonPrimitive()) {
                        pages.add(new Page(pageElement.getAsString(), Optional.empty()));
                    } else {
                        JsonObject page = pageElement.getAsJsonObject();
                        String text = page.has("text") ? page.get("text").getAsString() : "";
                        // tryParse returns null for a malformed id, and ofNullable turns that into
                        // an empty recipe instead of an error.
                        Optional<ResourceLocation> recipe = page.has("recipe")
                                ? Optional.ofNullable(ResourceLocation
                                        .tryParse(page.get("recipe").getAsString()))
                                : Optional.empty();
                        pages.add(new Page(text, recipe));
                    }
                }
                entries.add(new Entry(entryObject.get("title").getAsString(),
                        icon(entryObject), pages));
            }
            // The title is required; the icon and description are optional, and a missing
            // description becomes an empty string.
            categories.add(new Category(categoryObject.get("title").getAsString(),
                    icon(categoryObject),
                    categoryObject.has("description")
                            ? categoryObject.get("description").getAsString() : "",
                    entries));
        }
        return new GuideBook(root.get("title").getAsString(),
                root.has("intro") ? root.get("intro").getAsString() : "",
                categories);
    }

    private static ItemStack icon(JsonObject object) {
        // A missing or unparsable icon id yields ItemStack.EMPTY; otherwise the id is looked up in
        // the item registry and wrapped in a stack of one.
        if (!object.has("icon")) return ItemStack.EMPTY;
        ResourceLocation id = ResourceLocation.tryParse(object.get("icon").getAsString());
        if (id == null) return ItemStack.EMPTY;
        return new ItemStack(BuiltInRegistries.ITEM.get(id));
    }
}
