package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the extra nail and beard templates as hard-coded lists. Each loader takes the directory
 * where its local .webp copies are kept and pairs every file with its two remote URLs and text.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * Builds a new list on every call, in the order the entries are added, which is alphabetical
     * by file name. Constructing a java.io.File only records a path and does not check the disk,
     * so building the File objects does not fail when a local file is absent. A null nailDir gives
     * bare relative file names.
     */
    private List<AdStateListener> loadNailTemplates(File nailDir) {
        // Declared as a list of AdStateListener, so everything added must be assignable to that
        // type. FilePicture is, or this would not compile.
        List<AdStateListener> nailTemplates = new ArrayList<>();

        // Each entry repeats its key in four places: the local file name, the id argument (the
        // file name without ".webp"), and the last path segment of both URLs. If one is renamed
        // without the others, the local file and its remote copies end up under different names.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531bright001.webp"), "20231220T055531bright001", true, 15, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531bright001.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531bright001.webp", "aa6a38a1645a893e0afd50823c8aadf4",
                "Bright blue nails with playful dolphin silhouettes jumping across a wavy ocean background.", "",
                Arrays.asList("bright", "blue", "nails", "playful", "dolphin", "silhouettes", "jumping", "across", "wavy", "ocean", "background")));
        // This entry has the same description and keywords as the one above. Only the file name,
        // id, hex string and the integer after the first true differ, so searching by text cannot
        // tell the two apart.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531bright003.webp"), "20231220T055531bright003", true, 1, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531bright003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531bright003.webp", "f2fa171049034e55330faba7e4c9f00f",
                "Bright blue nails with playful dolphin silhouettes jumping across a wavy ocean background.", "",
                Arrays.asList("bright", "blue", "nails", "playful", "dolphin", "silhouettes", "jumping", "across", "wavy", "ocean", "background")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531cute000.webp"), "20231220T055531cute000", true, 7, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531cute000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531cute000.webp", "c492d4ff0f3dc771398d4ba0bef8c80b",
                "Cute and colorful parrot illustrations on a bright, tropical background.", "",
                Arrays.asList("cute", "colorful", "parrot", "illustrations", "bright", "tropical", "background")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531deep002.webp"), "20231220T055531deep002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531deep002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531deep002.webp", "b6a6052dc0c72fce48ffe1068032edc7",
                "Deep sea blue nails adorned with colorful coral reef and tropical fish patterns.", "",
                Arrays.asList("deep", "sea", "blue", "nails", "adorned", "colorful", "coral", "reef", "tropical", "fish", "patterns")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531elegant002.webp"), "20231220T055531elegant002", true, 4, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531elegant002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531elegant002.webp", "c6d5e6bb6b29909ead3cb30061dcc724",
                "Elegant white nails with graceful swan illustrations, complete with tiny silver water ripples.", "",
                Arrays.asList("elegant", "white", "nails", "graceful", "swan", "illustrations", "complete", "tiny", "silver", "water", "ripples")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531glossy002.webp"), "20231220T055531glossy002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531glossy002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531glossy002.webp", "d2ffe42e930232fa9d7ace4ebcecf481",
                "Glossy black base with golden leopard spots, creating a fierce and elegant look.", "",
                Arrays.asList("glossy", "black", "base", "golden", "leopard", "spots", "creating", "fierce", "elegant", "look")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531icy000.webp"), "20231220T055531icy000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531icy000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531icy000.webp", "2f711c70494b088a4b885186f259d0a2",
                "Icy blue nails with a shimmering polar bear and snowflake design, perfect for winter.", "",
                Arrays.asList("icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531icy002.webp"), "20231220T055531icy002", true, 20, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531icy002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531icy002.webp", "b83bf87d197c0feb32606e5a0f93284a",
                "Icy blue nails with a shimmering polar bear and snowflake design, perfect for winter.", "",
                Arrays.asList("icy", "blue", "nails", "shimmering", "polar", "bear", "snowflake", "design", "perfect", "winter")));
        // The keyword list is the description lowercased and split on spaces and hyphens, with
        // punctuation and filler words such as "a", "of", "like" and "and" dropped. For example,
        // "Jungle-themed nails, featuring a mix" gives "jungle", "themed", "nails", "featuring",
        // "mix".
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531junglethemed001.webp"), "20231220T055531junglethemed001", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531junglethemed001.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531junglethemed001.webp", "1a6d156911421d36190d81f07750f945",
                "Jungle-themed nails, featuring a mix of animal prints like tiger stripes and zebra patterns.", "",
                Arrays.asList("jungle", "themed", "nails", "featuring", "mix", "animal", "prints", "tiger", "stripes", "zebra", "patterns")));
        // This is the second jungle entry with identical text and the same integer as the one
        // above. Only the file name, id and hex string tell it apart.
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531junglethemed002.webp"), "20231220T055531junglethemed002", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531junglethemed002.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531junglethemed002.webp", "0bc330c21ec3ed7eb2eb85ac5fe737d1",
                "Jungle-themed nails, featuring a mix of animal prints like tiger stripes and zebra patterns.", "",
                Arrays.asList("jungle", "themed", "nails", "featuring", "mix", "animal", "prints", "tiger", "stripes", "zebra", "patterns")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531soft000.webp"), "20231220T055531soft000", true, 5, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531soft000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531soft000.webp", "05dfa2682152126c238fcb5ac01f3d3a",
                "Soft pink base with delicate, detailed butterfly wing patterns on each nail.", "",
                Arrays.asList("soft", "pink", "base", "delicate", "detailed", "butterfly", "wing", "patterns", "each", "nail")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531vibrant000.webp"), "20231220T055531vibrant000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531vibrant000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531vibrant000.webp", "4f7e1e1bd3811537d81ed40741bc71d2",
                "Vibrant green nails featuring tiny, intricate tree frog designs for a touch of the exotic.", "",
                Arrays.asList("vibrant", "green", "nails", "featuring", "tiny", "intricate", "tree", "frog", "designs", "touch", "exotic")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531vibrant003.webp"), "20231220T055531vibrant003", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531vibrant003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531vibrant003.webp", "9b31c2b5f856b81b9bf087d0419e583c",
                "Vibrant green nails featuring tiny, intricate tree frog designs for a touch of the exotic.", "",
                Arrays.asList("vibrant", "green", "nails", "featuring", "tiny", "intricate", "tree", "frog", "designs", "touch", "exotic")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531warm000.webp"), "20231220T055531warm000", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531warm000.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531warm000.webp", "79381d745be394d4b2db22974e4d5419",
                "Warm, sandy beige base with detailed desert animal motifs like camels and lizards.", "",
                Arrays.asList("warm", "sandy", "beige", "base", "detailed", "desert", "animal", "motifs", "camels", "lizards")));
        nailTemplates.add(new FilePicture(new File(nailDir, "20231220T055531warm003.webp"), "20231220T055531warm003", true, 0, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20231220T055531warm003.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20231220T055531warm003.webp", "b46e9d312d55fbb6139951319e3cc42a",
                "Warm, sandy beige base with detailed desert animal motifs like camels and lizards.", "",
                Arrays.asList("warm", "sandy", "beige", "base", "detailed", "desert", "animal", "motifs", "camels", "lizards")));

        // Each caller gets its own mutable list. The keyword lists inside are fixed-size views
        // from Arrays.asList, so adding to or removing from them throws
        // UnsupportedOperationException.
        return nailTemplates;
    }

    /**
     * Uses the same remote folder as the nail entries, so a beard file name must not match any
     * nail file name. Otherwise both entries would resolve to one remote file.
     */
    private List<AdStateListener> loadBeardTemplates(File beardDir) {
        // Kept separate from the nail list, so callers choose the category by calling the matching
        // loader.
        List<AdStateListener> beardTemplates = new ArrayList<>();

        // Follows the same argument layout as the nail entries. Here the integer after the first
        // true runs into the hundreds and thousands, so code reading it should not assume a small
        // range.
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms030.webp"), "20260306T180000ms030", true, 1143, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms030.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms030.webp", "17ff59b6b0a4bfd81bdc0bc7fcf49f33",
                "Distinct Balbo with separated mustache and floating chin beard, edges razor-clean and symmetrical.", "",
                Arrays.asList("distinct", "balbo", "separated", "mustache", "floating", "chin", "beard", "edges", "razor", "clean", "symmetrical")));
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms031.webp"), "20260306T180000ms031", true, 350, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms031.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms031.webp", "152f13235cb625b8a51cf1346d7ef636",
                "Wide Balbo mustache paired with compact chin patch, controlled spacing, and precise contour geometry.", "",
                Arrays.asList("wide", "balbo", "mustache", "paired", "compact", "chin", "patch", "controlled", "spacing", "precise", "contour", "geometry")));
        beardTemplates.add(new FilePicture(new File(beardDir, "20260306T180000ms032.webp"), "20260306T180000ms032", true, 79, true, false, 1,
                "https://cdn.example/extraTattoosWebp/20260306T180000ms032.webp",
                "https://server.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms032.webp", "d389fe34f2108eaa708c9ace85ef335f",
                "Modern Balbo grooming with fuller chin section, detached mustache arc, and clean lateral shave zones.", "",
                Arrays.asList("modern", "balbo", "grooming", "fuller", "chin", "section", "detached", "mustache", "arc", "clean", "lateral", "shave", "zones")));

        return beardTemplates;
    }
}
