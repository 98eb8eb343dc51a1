package com.mobile.bizo.inpainting.haircut;

import com.mobile.bizo.inpaintinglibrary.InpaintingStorage;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.FilePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Holds two private helpers that build the lists of extra tattoo entries, one for beard
 * designs and one for nail designs, each entry pointing at a file in the given folder
 * with its download links and tags.
 */
public class ExtraTattooCatalog extends InpaintingStorage {

    /**
     * A new ArrayList is built on every call. A caller may add, remove or reorder entries without
     * affecting later calls. new File(folder, name) only joins the path and does not check that
     * the file exists. A null folder gives a path relative to the working directory, just as new
     * File(name) would.
     */
    private List<AdStateListener> loadBeardTattoos(File folder) {
        List<AdStateListener> pictures = new ArrayList<>();
        // One base name appears in four places: the local file name, the second argument (the file
        // name without ".webp"), and the last path segment of both links. Renaming an asset means
        // changing all four together, or the local file and the links stop naming the same
        // picture.
        FilePicture item = new FilePicture(new File(folder, "20260306T180000ms001.webp"), "20260306T180000ms001", true, 50, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20260306T180000ms001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms001.webp",
                "2542ea36de24d7f217b6e2bca0529b2b",
                "Heavy natural full beard with rounded volume, soft cheek transition, and slightly longer chin weight.",
                 "", Arrays.asList(new String[]{"heavy", "natural", "full", "beard", "rounded", "volume", "soft", "cheek",
                "transition", "slightly", "longer", "chin", "weight"}));
        // The list keeps insertion order and does not reject duplicates. Adding the same base name
        // twice yields two separate entries.
        pictures.add(item);
        // item is reassigned for each entry. The previous object stays reachable through the list,
        // so reusing the variable loses nothing.
        item = new FilePicture(new File(folder, "20260306T180000ms002.webp"), "20260306T180000ms002", true, 459, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20260306T180000ms002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20260306T180000ms002.webp",
                "ee45e43f0be648b3cb79f94ceddb7a69",
                "Structured barbershop full beard with defined jaw corners, faded side integration, and clean neckline.",
                 "", Arrays.asList(new String[]{"structured", "barbershop", "full", "beard", "defined", "jaw", "corners",
                "faded", "side", "integration", "clean", "neckline"}));
        pictures.add(item);
        // Holds two entries, in the order added above.
        return pictures;
    }


    /**
     * Entries that share a description differ only in three things: the file base name, the fifth
     * constructor argument and the 32-character hex string. To add another variant of an existing
     * style, change those three and copy the rest unchanged. The result holds 23 entries in the
     * order they are added.
     */
    private List<AdStateListener> loadNailTattoos2(File folder) {
        List<AdStateListener> pictures = new ArrayList<>();

        // Tags are the description's words in order, lowercased, with punctuation and digits
        // removed and short filler words such as "for", "a", "and" and "on" left out. So "3D"
        // becomes the tag "d", and "neon-colored" becomes "neon" and "colored". Follow the same
        // pattern for new entries so their tags match their neighbours.
        FilePicture item = new FilePicture(new File(folder, "20231220T0624573d000.webp"), "20231220T0624573d000", true, 11, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d000.webp",
                "c5eaf1b3186da30ec832d69333791a17",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        // Same description and tags as the entry before, with a different base name, fifth
        // argument and hex string.
        item = new FilePicture(new File(folder, "20231220T0624573d001.webp"), "20231220T0624573d001", true, 6, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d001.webp",
                "a403266cb59335b680215d63fb3a0aef",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T0624573d002.webp"), "20231220T0624573d002", true, 12, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d002.webp",
                "d5ef79dd9b0edaa5e0fb2af4ef10408a",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T0624573d003.webp"), "20231220T0624573d003", true, 7, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T0624573d003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T0624573d003.webp",
                "fc1ed707831792e058f02c66c27df26e",
                "3D geometric patterns, featuring raised designs for a unique tactile experience.",
                "", Arrays.asList(new String[]{"d", "geometric", "patterns", "featuring", "raised", "designs", "unique",
                "tactile", "experience"}));
        pictures.add(item);
        // Suffix numbers within a style are not contiguous: abstract starts at 002, and bold jumps
        // from 000 to 003. The numeric part cannot be used to count entries or to find one by
        // index.
        item = new FilePicture(new File(folder, "20231220T062457abstract002.webp"), "20231220T062457abstract002", true, 5, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457abstract002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457abstract002.webp",
                "4aed02c81c618e86fb30ca384495c3c1",
                "Abstract geometric art, combining random shapes and lines in a colorful, artistic expression.",
                "", Arrays.asList(new String[]{"abstract", "geometric", "art", "combining", "random", "shapes", "lines",
                "colorful", "artistic", "expression"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457abstract003.webp"), "20231220T062457abstract003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457abstract003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457abstract003.webp",
                "cc1543693dd4a9875f7de0e312342d17",
                "Abstract geometric art, combining random shapes and lines in a colorful, artistic expression.",
                "", Arrays.asList(new String[]{"abstract", "geometric", "art", "combining", "random", "shapes", "lines",
                "colorful", "artistic", "expression"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bold000.webp"), "20231220T062457bold000", true, 3, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bold000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bold000.webp",
                "2f2b711ad7c51696666684330585b1e8",
                "Bold black and white geometric shapes, creating a striking contrast on each nail.",
                "", Arrays.asList(new String[]{"bold", "black", "white", "geometric", "shapes", "creating", "striking",
                "contrast", "each", "nail"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bold003.webp"), "20231220T062457bold003", true, 2, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bold003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bold003.webp",
                "4fe8b74f1064ebbeb7a42602aab5351a",
                "Bold black and white geometric shapes, creating a striking contrast on each nail.",
                "", Arrays.asList(new String[]{"bold", "black", "white", "geometric", "shapes", "creating", "striking",
                "contrast", "each", "nail"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bright001.webp"), "20231220T062457bright001", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bright001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bright001.webp",
                "2858ab373d70c7296567d99fcc4622dd",
                "Bright, neon-colored geometric lines on a white background, for a playful and vibrant effect.",
                "", Arrays.asList(new String[]{"bright", "neon", "colored", "geometric", "lines", "white", "background",
                "playful", "vibrant", "effect"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457bright002.webp"), "20231220T062457bright002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457bright002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457bright002.webp",
                "92b182c51c5434dc3e7ce08a98700c15",
                "Bright, neon-colored geometric lines on a white background, for a playful and vibrant effect.",
                "", Arrays.asList(new String[]{"bright", "neon", "colored", "geometric", "lines", "white", "background",
                "playful", "vibrant", "effect"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457glittery000.webp"), "20231220T062457glittery000", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457glittery000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457glittery000.webp",
                "35f439bcf28020262be3b0ad1e9b0ebc",
                "Glittery geometric shapes, with each nail showcasing a different glitter-filled design.",
                "", Arrays.asList(new String[]{"glittery", "geometric", "shapes", "each", "nail", "showcasing", "different",
                "glitter", "filled", "design"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457holographic001.webp"), "20231220T062457holographic001", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457holographic001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457holographic001.webp",
                "e208bc5aeda92fef5f93f92f1d19c8ce",
                "Holographic geometric shapes over a clear base, shimmering with every movement.",
                "", Arrays.asList(new String[]{"holographic", "geometric", "shapes", "over", "clear", "base", "shimmering",
                "every", "movement"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457holographic003.webp"), "20231220T062457holographic003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457holographic003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457holographic003.webp",
                "2a27acb8f17c4b3f6812ab1df28ac815",
                "Holographic geometric shapes over a clear base, shimmering with every movement.",
                "", Arrays.asList(new String[]{"holographic", "geometric", "shapes", "over", "clear", "base", "shimmering",
                "every", "movement"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457metallic000.webp"), "20231220T062457metallic000", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457metallic000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457metallic000.webp",
                "5921c4b192068ee49559450955d6e63e",
                "Metallic gold triangles on a matte black base, for a sophisticated and modern look.",
                "", Arrays.asList(new String[]{"metallic", "gold", "triangles", "matte", "black", "base", "sophisticated",
                "modern", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457metallic003.webp"), "20231220T062457metallic003", true, 6, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457metallic003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457metallic003.webp",
                "469e0b29d0472aae5d1cca76f0023012",
                "Metallic gold triangles on a matte black base, for a sophisticated and modern look.",
                "", Arrays.asList(new String[]{"metallic", "gold", "triangles", "matte", "black", "base", "sophisticated",
                "modern", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457minimalist002.webp"), "20231220T062457minimalist002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457minimalist002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457minimalist002.webp",
                "096168109c6fae5f6f40cae81c493025",
                "Minimalist geometric designs with thin black lines on a nude base, exuding understated elegance.",
                "", Arrays.asList(new String[]{"minimalist", "geometric", "designs", "thin", "black", "lines", "nude",
                "base", "exuding", "understated", "elegance"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457minimalist003.webp"), "20231220T062457minimalist003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457minimalist003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457minimalist003.webp",
                "bf0894a4538258ff885940a40a0c8cba",
                "Minimalist geometric designs with thin black lines on a nude base, exuding understated elegance.",
                "", Arrays.asList(new String[]{"minimalist", "geometric", "designs", "thin", "black", "lines", "nude",
                "base", "exuding", "understated", "elegance"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome000.webp"), "20231220T062457monochrome000", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome000.webp",
                "a9d73673a76620ea1c93362cd5970ad6",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome001.webp"), "20231220T062457monochrome001", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome001.webp",
                "c7a8a9b30d95927b13be58983b619ea1",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome002.webp"), "20231220T062457monochrome002", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome002.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome002.webp",
                "6e70a0bb0f1ab3508c10d7b2f6b6b1d0",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457monochrome003.webp"), "20231220T062457monochrome003", true, 0, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457monochrome003.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457monochrome003.webp",
                "79ea5ea8c731064ce0390a4da8ee90f6",
                "Monochrome geometric patterns, using varying shades of grey for a subtle yet impactful look.",
                "", Arrays.asList(new String[]{"monochrome", "geometric", "patterns", "using", "varying", "shades", "grey",
                "subtle", "impactful", "look"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457pastel000.webp"), "20231220T062457pastel000", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457pastel000.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457pastel000.webp",
                "53f61184b45c4379bcce2a2d0a0cb5ba",
                "Pastel geometric patterns, combining soft shades of pink, blue, and yellow in angular designs.",
                "", Arrays.asList(new String[]{"pastel", "geometric", "patterns", "combining", "soft", "shades", "pink",
                "blue", "yellow", "angular", "designs"}));
        pictures.add(item);
        item = new FilePicture(new File(folder, "20231220T062457pastel001.webp"), "20231220T062457pastel001", true, 1, true, false, 1,
                "https://cdn.picture-host.example/extraTattoosWebp/20231220T062457pastel001.webp",
                "https://media.picture-host.example/InpaintingHaircut/extraTattoosWebp/20231220T062457pastel001.webp",
                "3a9061576f0925c6886fd3b1e23b1f7a",
                "Pastel geometric patterns, combining soft shades of pink, blue, and yellow in angular designs.",
                "", Arrays.asList(new String[]{"pastel", "geometric", "patterns", "combining", "soft", "shades", "pink",
                "blue", "yellow", "angular", "designs"}));
        pictures.add(item);

        // A new mutable list on every call, with 23 entries. Callers that rely on positions depend
        // on the order of the add calls above.
        return pictures;
    }
}
