package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the catalog lists of extra pictures. Each builder method returns a new list, so the
 * entries are constructed again on every call.
 */
public class ExtraTattooCatalog extends InpaintingStorage{

    /**
     * Builds the main extra list. Entries are added in name order, and the returned ArrayList
     * keeps that order. Each call returns a separate mutable list, so a caller can add to it or
     * remove from it without affecting the lists other calls return.
     */
    private List<AdStateListener> createExtraTattoos2(File baseCatalogFolder) {
        // Every entry is a FilePicture stored in a List<AdStateListener>, which compiles only
        // because FilePicture is assignable to AdStateListener.
        List<AdStateListener> catalog = new ArrayList<>();

        // Each entry repeats its name in four places: the local file name (name plus ".webp"), the
        // name argument, and the last path segment of both remote addresses. When adding or
        // renaming an entry, change all four together. If baseCatalogFolder is null, new
        // File(parent, child) resolves the file name on its own, relative to the working
        // directory.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339abstract002.webp"), "20231220T063339abstract002", true, 26, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339abstract002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339abstract002.webp", "bc8e7ad3b0211a611698e7a25f8c4df1", "Abstract geometric shapes in a pastel palette, softly blending into one another for a subtle effect.", "", Arrays.asList("abstract", "geometric", "shapes", "pastel", "palette", "softly", "blending", "into", "one", "another", "subtle", "effect")));
        // The keyword list is the description, lowercased, with punctuation and short joining
        // words such as "of", "a" and "for" removed. Here "Bold, random splashes of neon paint
        // against a black background" gives "bold", "random", "splashes", "neon", "paint",
        // "against", "black", "background".
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339bold000.webp"), "20231220T063339bold000", true, 17, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339bold000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339bold000.webp", "9cf5fa805133d84e39f947de174284ab", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList("bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look")));
        // This entry has the same description as the one above, so its keyword list is identical.
        // Only the file name, the name, the addresses, the hexadecimal string and the fourth
        // argument differ.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339bold003.webp"), "20231220T063339bold003", true, 14, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339bold003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339bold003.webp", "53add7cecfca6a47e514387f80cd36ed", "Bold, random splashes of neon paint against a black background for a striking, modern look.", "", Arrays.asList("bold", "random", "splashes", "neon", "paint", "against", "black", "background", "striking", "modern", "look")));
        // Entries in one group can differ in the fourth argument, as 0 here versus 17 and 14 for
        // the bold entries. Copying a neighbouring line does not carry the right value over.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform000.webp"), "20231220T063339freeform000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform000.webp", "97d947af74b52308cc845a032856748f", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform001.webp"), "20231220T063339freeform001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform001.webp", "f061564e11e3207a9fc9a88967dd0e1c", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339freeform002.webp"), "20231220T063339freeform002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339freeform002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339freeform002.webp", "15e5fe34666e21c8fb85a916d46d3060", "Freeform lines and dots in contrasting colors, creating a playful and artistic pattern.", "", Arrays.asList("freeform", "lines", "dots", "contrasting", "colors", "creating", "playful", "artistic", "pattern")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339glossy001.webp"), "20231220T063339glossy001", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339glossy001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339glossy001.webp", "68dd53a37313b8000f1ccd8437dab0fb", "Glossy and matte finishes combined in an abstract pattern, playing with texture and light.", "", Arrays.asList("glossy", "matte", "finishes", "combined", "abstract", "pattern", "playing", "texture", "light")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339glossy002.webp"), "20231220T063339glossy002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339glossy002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339glossy002.webp", "88983996187c72b8b3450ef47679b171", "Glossy and matte finishes combined in an abstract pattern, playing with texture and light.", "", Arrays.asList("glossy", "matte", "finishes", "combined", "abstract", "pattern", "playing", "texture", "light")));
        // A hyphenated word is split into separate keywords, so "Hand-painted" becomes "hand" and
        // "painted".
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted000.webp"), "20231220T063339handpainted000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted000.webp", "5891b4deda7fe1cd49e78ef15cd2e9d3", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted002.webp"), "20231220T063339handpainted002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted002.webp", "26c923ee9a5fe20a62e826e6af2274d2", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339handpainted003.webp"), "20231220T063339handpainted003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339handpainted003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339handpainted003.webp", "30c7880b35d4382fd9721992c5f2c31c", "Hand-painted abstract faces or figures, each nail featuring a different, unique artwork.", "", Arrays.asList("hand", "painted", "abstract", "faces", "figures", "each", "nail", "featuring", "different", "unique", "artwork")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339layered000.webp"), "20231220T063339layered000", true, 2, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339layered000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339layered000.webp", "2271ee4ca92f01c86891b0c86128be32", "Layered brush strokes in a monochrome scheme, evoking the style of abstract expressionist art.", "", Arrays.asList("layered", "brush", "strokes", "monochrome", "scheme", "evoking", "style", "abstract", "expressionist", "art")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339layered003.webp"), "20231220T063339layered003", true, 4, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339layered003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339layered003.webp", "5b4dbe1672419f97de15aff5a1ccc38b", "Layered brush strokes in a monochrome scheme, evoking the style of abstract expressionist art.", "", Arrays.asList("layered", "brush", "strokes", "monochrome", "scheme", "evoking", "style", "abstract", "expressionist", "art")));
        // "mosaic-like" keeps only "mosaic", because "like" is dropped along with the other
        // joining words.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic000.webp"), "20231220T063339metallic000", true, 10, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic000.webp", "884ee87ab832ed8cbd3f1739f883885c", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic002.webp"), "20231220T063339metallic002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic002.webp", "c29843a3b111b7d389d13cb14e166fef", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339metallic003.webp"), "20231220T063339metallic003", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339metallic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339metallic003.webp", "77454ce00da4cbbbd8e23c667f05240b", "Metallic foil pieces arranged in a random, mosaic-like pattern for a shimmering, textured look.", "", Arrays.asList("metallic", "foil", "pieces", "arranged", "random", "mosaic", "pattern", "shimmering", "textured", "look")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339minimalist001.webp"), "20231220T063339minimalist001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339minimalist001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339minimalist001.webp", "298492731f68e7aa37c32f5115445cd3", "Minimalist black and white designs, with abstract shapes and lines for a chic, modern feel.", "", Arrays.asList("minimalist", "black", "white", "designs", "abstract", "shapes", "lines", "chic", "modern", "feel")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339minimalist003.webp"), "20231220T063339minimalist003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339minimalist003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339minimalist003.webp", "3d9db8e0418b6cef45c2f03204b4ea8a", "Minimalist black and white designs, with abstract shapes and lines for a chic, modern feel.", "", Arrays.asList("minimalist", "black", "white", "designs", "abstract", "shapes", "lines", "chic", "modern", "feel")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339swirling001.webp"), "20231220T063339swirling001", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339swirling001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339swirling001.webp", "d32041d81c8b650435ffaa1c720875cd", "Swirling mixtures of vivid colors, creating a dreamlike, impressionistic effect on each nail.", "", Arrays.asList("swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339swirling003.webp"), "20231220T063339swirling003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339swirling003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339swirling003.webp", "4661973f5be35c2cabcd95a54892d1d8", "Swirling mixtures of vivid colors, creating a dreamlike, impressionistic effect on each nail.", "", Arrays.asList("swirling", "mixtures", "vivid", "colors", "creating", "dreamlike", "impressionistic", "effect", "each", "nail")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339watercolor001.webp"), "20231220T063339watercolor001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339watercolor001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339watercolor001.webp", "30474c47c4b0e51b4484740d765bc800", "Watercolor effect with blended, soft colors, resembling a flowing, abstract painting.", "", Arrays.asList("watercolor", "effect", "blended", "soft", "colors", "resembling", "flowing", "abstract", "painting")));
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20231220T063339watercolor002.webp"), "20231220T063339watercolor002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063339watercolor002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063339watercolor002.webp", "0f244b002e21afd83481aa4922a83411", "Watercolor effect with blended, soft colors, resembling a flowing, abstract painting.", "", Arrays.asList("watercolor", "effect", "blended", "soft", "colors", "resembling", "flowing", "abstract", "painting")));

        // The list always holds exactly the twenty-two entries added above. It is never empty and
        // never null.
        return catalog;
    }

    /**
     * Builds the beard list. It currently holds a single entry and is built the same way as the
     * main list. Both of its remote addresses point into the same remote folder the main list
     * uses, so names must stay unique across both lists.
     */
    private List<AdStateListener> createBeardTattoos(File baseCatalogFolder) {
        List<AdStateListener> catalog = new ArrayList<>();
        // The name prefix differs from the main list's entries, but the four-place name rule still
        // holds. The keywords again follow the description, with "side-cheek" split into "side"
        // and "cheek" and "and" dropped.
        catalog.add(new FilePicture(new File(baseCatalogFolder, "20260306T180000ms027.webp"), "20260306T180000ms027", true, 605, true, false, 1, "https://cdn.example/extraTattoosWebp/20260306T180000ms027.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms027.webp", "a173edef3861fe33a42d1ed8a78df788", "Defined anchor beard with connected mustache, sculpted chin spine, and clean side-cheek removal.", "", Arrays.asList("defined", "anchor", "beard", "connected", "mustache", "sculpted", "chin", "spine", "clean", "side", "cheek", "removal")));
        return catalog;
    }
}
