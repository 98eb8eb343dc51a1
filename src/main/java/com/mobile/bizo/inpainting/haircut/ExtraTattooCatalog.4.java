package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the fixed catalog of extra tattoo pictures. Building it only creates File paths and
 * strings, so it never touches disk or network and never checks that a file exists.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    // Lists the extra tattoo pictures expected in the given directory, with their download sources.
    private List<AdStateListener> buildExtraTattoos(File extraTattoosDir) {
        // A new ArrayList is built on every call, so callers get their own mutable list in
        // insertion order. Changing one returned list does not affect later calls.
        List<AdStateListener> pictures = new ArrayList<AdStateListener>();
        // Every entry keeps four names in step: the file name is the id plus ".webp", and both
        // URLs end in that same file name, differing only in host and path prefix. Renaming an
        // entry means changing all four together. This first entry is the only one that passes 0
        // as the seventh argument; every other entry passes 1.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749black000.webp"), "20231220T062749black000", true, 0, true, false, 0, "https://cdn.example/extraTattoosWebp/20231220T062749black000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749black000.webp", "16466eca3ffbb183ca427a47fa79ec4a", "Black and white negative space stripes, offering a modern, graphic art-inspired look.", "", Arrays.asList("black", "white", "negative", "space", "stripes", "offering", "modern", "graphic", "art", "inspired", "look")));
        // The fourth argument is 0 for most entries and nonzero for a few (15 here, and 19, 3, 5,
        // 23, 6, 8 or 1 further down). It is set per entry and does not follow the name or the
        // order.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749delicate000.webp"), "20231220T062749delicate000", true, 15, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749delicate000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749delicate000.webp", "e8ced044fc52cf93f9cc0dcba1baf7f8", "Delicate lace patterns in black or white, with the intricate details highlighting the negative space.", "", Arrays.asList("delicate", "lace", "patterns", "black", "white", "intricate", "details", "highlighting", "negative", "space")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749glitter000.webp"), "20231220T062749glitter000", true, 19, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749glitter000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749glitter000.webp", "51eb5830bde69e220473f487bc5667bd", "Glitter outlines with negative space inside, creating a sparkling frame for the natural nail.", "", Arrays.asList("glitter", "outlines", "negative", "space", "inside", "creating", "sparkling", "frame", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749glitter002.webp"), "20231220T062749glitter002", true, 3, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749glitter002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749glitter002.webp", "95f6ae161feaa86da8cb0a482893180e", "Glitter outlines with negative space inside, creating a sparkling frame for the natural nail.", "", Arrays.asList("glitter", "outlines", "negative", "space", "inside", "creating", "sparkling", "frame", "natural", "nail")));
        // Variants of one design (halfpainted000 to halfpainted003) share the same description and
        // keyword list. Only the file name, id, URLs and hex value tell them apart.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted000.webp"), "20231220T062749halfpainted000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted000.webp", "2a1708cf10ca97301100da7270e73ea6", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted001.webp"), "20231220T062749halfpainted001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted001.webp", "858d41d3c2b3ee7aac0f76219c8c26b7", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted002.webp"), "20231220T062749halfpainted002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted002.webp", "9395f9f94df2d9209fc54c363bd08a4c", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749halfpainted003.webp"), "20231220T062749halfpainted003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749halfpainted003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749halfpainted003.webp", "b4928b5fe0ed3ab49defc20c80530879", "Half-painted nails, where the tip or base is colored and the rest is left as natural nail.", "", Arrays.asList("half", "painted", "nails", "where", "tip", "base", "colored", "rest", "left", "natural", "nail")));
        // Each keyword list matches its description lowercased, split on every non-letter, with
        // short filler words dropped. For example, "V-shapes" gives "v" and "shapes", and "with",
        // "and" and "on" are left out.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative000.webp"), "20231220T062749negative000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative000.webp", "a1808e4286fd8e0e29eaadd11ee419bd", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative001.webp"), "20231220T062749negative001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative001.webp", "c1eb693e208c5dc63b8a38fa49f37dfd", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative002.webp"), "20231220T062749negative002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative002.webp", "4b123368d0e3e30ccc839be4ec577485", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative003.webp"), "20231220T062749negative003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative003.webp", "c020374d8f06e88a99349454336f0d7f", "Negative space chevron patterns, with alternating colored and clear V-shapes on each nail.", "", Arrays.asList("negative", "space", "chevron", "patterns", "alternating", "colored", "clear", "v", "shapes", "each", "nail")));
        // The negative series changes description partway through. Entries 000 to 003 describe
        // chevrons and 004 to 007 describe florals, so the name prefix alone does not group
        // entries by description.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative004.webp"), "20231220T062749negative004", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative004.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative004.webp", "b0cb18438359c451211d67f4664d653d", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative005.webp"), "20231220T062749negative005", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative005.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative005.webp", "dae00aae0bd8d78695735388a83954cc", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative006.webp"), "20231220T062749negative006", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative006.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative006.webp", "ddd1a296f1439a7622cbc1998290d2ee", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749negative007.webp"), "20231220T062749negative007", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749negative007.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749negative007.webp", "95764ea33b6724ec1ef7a68bee37b2e5", "Negative space floral patterns, where the flowers outlines are painted and the inside remains clear.", "", Arrays.asList("negative", "space", "floral", "patterns", "where", "flowers", "outlines", "painted", "inside", "remains", "clear")));
        // Here "like", "or", "in" and "the" are dropped from the keywords, but "set" and "against"
        // are kept. The filtering removes only very short or common words, not every
        // non-descriptive one.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple000.webp"), "20231220T062749simple000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple000.webp", "86b0ebdda186a683b1a0993c8159d8ac", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple002.webp"), "20231220T062749simple002", true, 5, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple002.webp", "07fdc57975dd1b82c6de186f484d8fd7", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T062749simple003.webp"), "20231220T062749simple003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T062749simple003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T062749simple003.webp", "88e929d16fbae918891b74b2689286f8", "Simple geometric shapes like triangles or circles in bright colors, set against the natural nail.", "", Arrays.asList("simple", "geometric", "shapes", "triangles", "circles", "bright", "colors", "set", "against", "natural", "nail")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811black000.webp"), "20231220T063811black000", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811black000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811black000.webp", "6633167e67ddb26691d4db7029e726d9", "Black nails with intricate gold and silver circuit patterns, giving a high-tech, futuristic look.", "", Arrays.asList("black", "nails", "intricate", "gold", "silver", "circuit", "patterns", "giving", "high", "tech", "futuristic", "look")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811bright003.webp"), "20231220T063811bright003", true, 23, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811bright003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811bright003.webp", "722bda11efb0d58057ea475a181dc701", "Bright red base with contrasting black and white circuit designs, offering a bold and edgy aesthetic.", "", Arrays.asList("bright", "red", "base", "contrasting", "black", "white", "circuit", "designs", "offering", "bold", "edgy", "aesthetic")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811circuit000.webp"), "20231220T063811circuit000", true, 6, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811circuit000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811circuit000.webp", "fc1e9ea85c21ca24cb4325b497cf0403", "Circuit board nails with tiny, embedded LED lights that light up for an innovative, interactive design.", "", Arrays.asList("circuit", "board", "nails", "tiny", "embedded", "led", "lights", "light", "up", "innovative", "interactive", "design")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811circuit002.webp"), "20231220T063811circuit002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811circuit002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811circuit002.webp", "2603902e8a24eac768b57301e06ee157", "Circuit board nails with tiny, embedded LED lights that light up for an innovative, interactive design.", "", Arrays.asList("circuit", "board", "nails", "tiny", "embedded", "led", "lights", "light", "up", "innovative", "interactive", "design")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811clear002.webp"), "20231220T063811clear002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811clear002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811clear002.webp", "6ed0d0b7584efc87b363cb3e93ed832b", "Clear acrylic nails with miniature, hand-painted circuitry and tiny resistors sealed inside.", "", Arrays.asList("clear", "acrylic", "nails", "miniature", "hand", "painted", "circuitry", "tiny", "resistors", "sealed", "inside")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811clear003.webp"), "20231220T063811clear003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811clear003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811clear003.webp", "fb0340f059afc8877c76553eb9f0d3d2", "Clear acrylic nails with miniature, hand-painted circuitry and tiny resistors sealed inside.", "", Arrays.asList("clear", "acrylic", "nails", "miniature", "hand", "painted", "circuitry", "tiny", "resistors", "sealed", "inside")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811glossy001.webp"), "20231220T063811glossy001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811glossy001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811glossy001.webp", "1551cdbcce036c32f99ee7387b091e0c", "Glossy, dark blue base with neon green circuit lines, mimicking the glow of powered electronics.", "", Arrays.asList("glossy", "dark", "blue", "base", "neon", "green", "circuit", "lines", "mimicking", "glow", "powered", "electronics")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811glossy003.webp"), "20231220T063811glossy003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811glossy003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811glossy003.webp", "422b9c170163a21e3e3ddef952fdf0de", "Glossy, dark blue base with neon green circuit lines, mimicking the glow of powered electronics.", "", Arrays.asList("glossy", "dark", "blue", "base", "neon", "green", "circuit", "lines", "mimicking", "glow", "powered", "electronics")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811holographic001.webp"), "20231220T063811holographic001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811holographic001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811holographic001.webp", "4a38c6e21440d4bfc6f7d4831eaf59c6", "Holographic nails with a circuit pattern, creating a shimmering, multi-dimensional effect.", "", Arrays.asList("holographic", "nails", "circuit", "pattern", "creating", "shimmering", "multi", "dimensional", "effect")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811holographic003.webp"), "20231220T063811holographic003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811holographic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811holographic003.webp", "dd5009b3a9859db9f5ff0ab5d4714c40", "Holographic nails with a circuit pattern, creating a shimmering, multi-dimensional effect.", "", Arrays.asList("holographic", "nails", "circuit", "pattern", "creating", "shimmering", "multi", "dimensional", "effect")));
        // Digits are dropped when splitting, so "3D" leaves only "d" in the keyword list. A search
        // for "3d" would not match this entry through its keywords.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811matte000.webp"), "20231220T063811matte000", true, 8, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811matte000.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811matte000.webp", "0059e2a907e096b2a6889b468099bcc3", "Matte grey nails with raised, 3D circuitry designs for a tactile and visually striking effect.", "", Arrays.asList("matte", "grey", "nails", "raised", "d", "circuitry", "designs", "tactile", "visually", "striking", "effect")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811metallic002.webp"), "20231220T063811metallic002", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811metallic002.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811metallic002.webp", "b89830dc29aa793e2b995738d20968f3", "Metallic green base with detailed, silver microchip lines and circuits, resembling a computer motherboard.", "", Arrays.asList("metallic", "green", "base", "detailed", "silver", "microchip", "lines", "circuits", "resembling", "computer", "motherboard")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811metallic003.webp"), "20231220T063811metallic003", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811metallic003.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811metallic003.webp", "417b5457c860257ddf094e346dd36637", "Metallic green base with detailed, silver microchip lines and circuits, resembling a computer motherboard.", "", Arrays.asList("metallic", "green", "base", "detailed", "silver", "microchip", "lines", "circuits", "resembling", "computer", "motherboard")));
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811miniature001.webp"), "20231220T063811miniature001", true, 0, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811miniature001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811miniature001.webp", "015d24d34bc772db112f9b97f5cc8fa7", "Miniature, realistic circuit board art on each nail, complete with tiny, colorful capacitors and resistors.", "", Arrays.asList("miniature", "realistic", "circuit", "board", "art", "each", "nail", "complete", "tiny", "colorful", "capacitors", "resistors")));
        // Repeated words in the description stay repeated in the keywords: "half" and "circuit"
        // each appear twice here. Anything counting or de-duplicating keywords must expect
        // repeats.
        pictures
                .add(new FilePicture(new File(extraTattoosDir, "20231220T063811twotone001.webp"), "20231220T063811twotone001", true, 1, true, false, 1, "https://cdn.example/extraTattoosWebp/20231220T063811twotone001.webp", "https://files.example/InpaintingHaircut/extraTattoosWebp/20231220T063811twotone001.webp", "cb5654dd7dcc1b4c99acd3bad6e3f32a", "Two-tone circuit designs, with half the nail in a solid color and the other half in a contrasting circuit pattern.", "", Arrays.asList("two", "tone", "circuit", "designs", "half", "nail", "solid", "color", "other", "half", "contrasting", "circuit", "pattern")));
        // The list always holds the same entries in the same order, and the result is never empty.
        // If the directory is null, java.io.File treats each name as a bare relative path instead
        // of failing.
        return pictures;
    }

}
